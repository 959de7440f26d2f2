/*
 * Gives typed access to the login screen's views. inflate builds the layout root and passes it to
 * bind, which finds ten required children by id in one fixed sequence and casts each to its widget
 * class. When every lookup succeeds, one immutable object carries the root and all ten views in
 * public final fields. When one fails, bind throws a NullPointerException built from that view's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.miritra.tcpep.R;

/**
 * Binding for fragment_login: ten required children under a ConstraintLayout root.
 */
public final class FragmentLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view that was passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * All public view fields are final and set once in the private constructor. Only bind calls
     * it, and only after all of its null checks pass, so none of these fields is ever null.
     */
    public final Button saveButton;

    public final CheckBox agreeCheckBox;

    public final EditText loginPersonnelNumber;

    public final EditText loginEmployerNumber;

    public final Group contentGroup;

    public final ProgressBar progressBar;

    public final ScrollView scrollView;

    public final TextInputEditText loginPassword;

    public final TextInputLayout noteLayout;

    public final TextView titleText;

    /**
     * The parameters come in bind's lookup order, which differs from the field declaration order,
     * and each field is assigned from the parameter of the same name.
     */
    private FragmentLoginBinding(ConstraintLayout rootView, ProgressBar progressBar, TextView titleText,
            Group contentGroup, Button saveButton, EditText loginEmployerNumber, TextInputEditText loginPassword,
            EditText loginPersonnelNumber, CheckBox agreeCheckBox, ScrollView scrollView,
            TextInputLayout noteLayout) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.contentGroup = contentGroup;
        this.saveButton = saveButton;
        this.loginEmployerNumber = loginEmployerNumber;
        this.loginPassword = loginPassword;
        this.loginPersonnelNumber = loginPersonnelNumber;
        this.agreeCheckBox = agreeCheckBox;
        this.scrollView = scrollView;
        this.noteLayout = noteLayout;
    }

    /**
     * Lookups run in the fixed order below, and only the first missing id is reported. A view
     * whose class differs from its cast throws ClassCastException instead of the missing-view
     * exception.
     */
    public static FragmentLoginBinding bind(View rootView) {
        // Holds the id of the current lookup, so after a failed lookup it still names that view
        // when control reaches the throw below.
        int id;
        // Every success path returns inside this block, so falling out of it means some lookup
        // gave null.
        missingId: {
            // findChildViewById returns null when the root is not a ViewGroup, so a root of the
            // wrong kind is reported as a missing progressBar, the first id tried.
            id = R.id.progressBar;
            // The search covers the root's descendants but not the root itself, so a root that
            // carries this id does not count.
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.titleText;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.contentGroup;
                    Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                    if (contentGroup != null) {
                        id = R.id.saveButton;
                        Button saveButton = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (saveButton != null) {
                            id = R.id.loginEmployerNumber;
                            // The two numbers are cast to EditText and loginPassword to
                            // TextInputEditText, so the layout must use classes compatible with
                            // those.
                            EditText loginEmployerNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
                            if (loginEmployerNumber != null) {
                                id = R.id.loginPassword;
                                TextInputEditText loginPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                if (loginPassword != null) {
                                    id = R.id.loginPersonnelNumber;
                                    EditText loginPersonnelNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
                                    if (loginPersonnelNumber != null) {
                                        id = R.id.agreeCheckBox;
                                        CheckBox agreeCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                                        if (agreeCheckBox != null) {
                                            id = R.id.scrollView;
                                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                            if (scrollView != null) {
                                                id = R.id.noteLayout;
                                                TextInputLayout noteLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (noteLayout != null) {
                                                    // The root cast comes last, after all ten children
                                                    // are found.
                                                    return new FragmentLoginBinding((ConstraintLayout) rootView, progressBar, titleText, contentGroup, saveButton, loginEmployerNumber, loginPassword, loginPersonnelNumber, agreeCheckBox, scrollView, noteLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required child view was not found; id holds the one that was looked up last.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName supplies the id in package:type/entry form, so the message identifies
        // which layout entry was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * A true attachToParent needs a non-null parent; the root is added after inflation so that
     * bind gets the root, not the parent.
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
            attachToParent) {
        // Passing the parent while not attaching lets the parent create LayoutParams from the
        // root's layout attributes. With a null parent, those attributes have no parent to build
        // LayoutParams from.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            // Because attaching happens before bind, a failure in bind leaves the root already
            // added to the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // getRoot returns the root typed as ConstraintLayout instead of View, so callers need no
        // cast.
        return rootView;
    }
}
