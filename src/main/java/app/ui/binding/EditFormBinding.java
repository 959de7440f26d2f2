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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.LayoutIds;
import app.di.ViewIds;

/**
 * Binding for the edit-form layout: ten required children under a ConstraintLayout root.
 */
public final class EditFormBinding implements n0.a_2 {
    private final ConstraintLayout rootView;

    public final Button saveButton;

    public final CheckBox agreeCheckBox;

    public final EditText codeField;

    public final EditText nameField;

    public final Group contentGroup;

    public final ProgressBar progressBar;

    public final ScrollView scrollView;

    public final TextInputEditText noteEdit;

    public final TextInputLayout noteLayout;

    public final TextView titleText;

    private EditFormBinding(ConstraintLayout rootView, ProgressBar progressBar, TextView titleText,
            Group contentGroup, Button saveButton, EditText nameField, TextInputEditText noteEdit,
            EditText codeField, CheckBox agreeCheckBox, ScrollView scrollView,
            TextInputLayout noteLayout) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.contentGroup = contentGroup;
        this.saveButton = saveButton;
        this.nameField = nameField;
        this.noteEdit = noteEdit;
        this.codeField = codeField;
        this.agreeCheckBox = agreeCheckBox;
        this.scrollView = scrollView;
        this.noteLayout = noteLayout;
    }

    /**
     * Lookups run in the fixed order below, and only the first missing id is reported. A view
     * whose class differs from its cast throws ClassCastException instead of the missing-view
     * exception.
     */
    public static EditFormBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.progressBar;
            ProgressBar progressBar = (ProgressBar) n0.b_2.a(rootView, id);
            if (progressBar != null) {
                id = ViewIds.titleText;
                TextView titleText = (TextView) n0.b_2.a(rootView, id);
                if (titleText != null) {
                    id = ViewIds.contentGroup;
                    Group contentGroup = (Group) n0.b_2.a(rootView, id);
                    if (contentGroup != null) {
                        id = ViewIds.saveButton;
                        Button saveButton = (Button) n0.b_2.a(rootView, id);
                        if (saveButton != null) {
                            id = ViewIds.nameField;
                            // nameField and codeField are cast to EditText and noteEdit to
                            // TextInputEditText, so the layout must use classes compatible with
                            // those.
                            EditText nameField = (EditText) n0.b_2.a(rootView, id);
                            if (nameField != null) {
                                id = ViewIds.noteEdit;
                                TextInputEditText noteEdit = (TextInputEditText) n0.b_2.a(rootView, id);
                                if (noteEdit != null) {
                                    id = ViewIds.codeField;
                                    EditText codeField = (EditText) n0.b_2.a(rootView, id);
                                    if (codeField != null) {
                                        id = ViewIds.agreeCheckBox;
                                        CheckBox agreeCheckBox = (CheckBox) n0.b_2.a(rootView, id);
                                        if (agreeCheckBox != null) {
                                            id = ViewIds.scrollView;
                                            ScrollView scrollView = (ScrollView) n0.b_2.a(rootView, id);
                                            if (scrollView != null) {
                                                id = ViewIds.noteLayout;
                                                TextInputLayout noteLayout = (TextInputLayout) n0.b_2.a(rootView, id);
                                                if (noteLayout != null) {
                                                    // The root cast comes last, after all ten children
                                                    // are found.
                                                    return new EditFormBinding((ConstraintLayout) rootView, progressBar, titleText, contentGroup, saveButton, nameField, noteEdit, codeField, agreeCheckBox, scrollView, noteLayout);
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
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * A true attachToParent needs a non-null parent; the root is added after inflation so that
     * bind gets the root, not the parent.
     */
    public static EditFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
            attachToParent) {
        View root = inflater.inflate(LayoutIds.editForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout a() {
        return rootView;
    }
}
