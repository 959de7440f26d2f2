/*
 * Connects the change-password layout to typed view references. inflate builds the view tree
 * without attaching it, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each required child by id in a fixed sequence and casts it to its widget class. It then either
 * builds the binding from all of them or throws a NullPointerException naming the first id not
 * found. The result holds the root and every child in public final fields, so callers read views
 * directly without repeating the lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding for fragment_change_password: eleven required children under a ConstraintLayout root.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot. It is the same view that was passed to bind.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public view field is assigned once in the private constructor. bind calls that
     * constructor only after every lookup has succeeded, so no field is ever null.
     */
    public final TextInputEditText repeatPassword;

    public final TextInputLayout confirmLayout;

    public final TextInputEditText newPassword;

    public final TextInputLayout emailLayout;

    public final Group formGroup;

    public final ProgressBar progressBar;

    public final TextInputEditText oldPassword;

    public final TextInputLayout passwordLayout;

    public final ScrollView scrollView;

    public final Button submitButton;

    public final TextView messageText;

    /**
     * Private, so bind is the only way to create an instance. The parameters arrive in lookup
     * order, which differs from the field declaration order, so each field is assigned by name.
     */
    private FragmentChangePasswordBinding(ConstraintLayout rootView, Button submitButton, ProgressBar
            progressBar, TextView messageText, Group formGroup, ScrollView scrollView,
            TextInputEditText newPassword, TextInputLayout emailLayout, TextInputEditText
            oldPassword, TextInputLayout passwordLayout, TextInputEditText repeatPassword, TextInputLayout
            confirmLayout) {
        this.rootView = rootView;
        this.repeatPassword = repeatPassword;
        this.confirmLayout = confirmLayout;
        this.newPassword = newPassword;
        this.emailLayout = emailLayout;
        this.formGroup = formGroup;
        this.progressBar = progressBar;
        this.oldPassword = oldPassword;
        this.passwordLayout = passwordLayout;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.messageText = messageText;
    }

    /**
     * The checks run in the order below, and the first null ends the search. For example, if
     * newPassword is absent the message ends with its resource name, and the password and confirm
     * views are never checked.
     */
    public static FragmentChangePasswordBinding bind(View rootView) {
        // Declared outside the labelled block so that, once the block ends, it still holds the id
        // of the lookup that failed.
        int id;
        // Every success path returns from inside this block, so reaching its end means some lookup
        // returned null.
        missingId: {
            // findChildViewById searches below the root but never the root itself, and returns
            // null when the root is not a ViewGroup. In that case the exception names
            // submitButton, the first id tried.
            id = R.id.submitButton;
            // The cast applies to whatever view carries the id, so a view of another class throws
            // ClassCastException here rather than the missing-view exception.
            Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (submitButton != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.messageText;
                    TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (messageText != null) {
                        id = R.id.formGroup;
                        Group formGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                        if (formGroup != null) {
                            id = R.id.scrollView;
                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                            if (scrollView != null) {
                                id = R.id.newPassword;
                                TextInputEditText newPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                if (newPassword != null) {
                                    id = R.id.emailLayout;
                                    TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (emailLayout != null) {
                                        id = R.id.oldPassword;
                                        TextInputEditText oldPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                        if (oldPassword != null) {
                                            id = R.id.passwordLayout;
                                            TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (passwordLayout != null) {
                                                id = R.id.repeatPassword;
                                                TextInputEditText repeatPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                if (repeatPassword != null) {
                                                    id = R.id.confirmLayout;
                                                    TextInputLayout confirmLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (confirmLayout != null) {
                                                        // The root is cast only after every child is found,
                                                        // so a missing child is reported before a root of
                                                        // the wrong type. The arguments follow the
                                                        // constructor's parameter order, not the field
                                                        // order.
                                                        return new FragmentChangePasswordBinding((ConstraintLayout) rootView, submitButton, progressBar, messageText, formGroup, scrollView, newPassword, emailLayout, oldPassword, passwordLayout, repeatPassword, confirmLayout);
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
        }
        // A required child view was not found; id holds the one that was looked up last.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the package:type/entry form of the id, so the message tells which
        // layout entry was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * This is the only inflate overload here, so a parent argument is always passed, and null is
     * allowed when attachToParent is false.
     */
    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
            attachToParent) {
        // Passing the parent while not attaching still lets the parent build LayoutParams from the
        // root's layout attributes, and the returned view is the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            // With a null parent this call throws, so attaching needs a real parent.
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing, the exception comes after the root
        // has already been added to the parent.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // getRoot narrows ViewBinding's View return type to ConstraintLayout, so callers need no
        // cast.
        return rootView;
    }
}
