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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.LayoutIds;
import app.di.ViewIds;

/**
 * Binding for the login-form layout: eleven required children under a ConstraintLayout root.
 */
public final class LoginFormBinding implements n0.a_2 {
    private final ConstraintLayout rootView;

    public final TextInputEditText confirmEdit;

    public final TextInputLayout confirmLayout;

    public final TextInputEditText emailEdit;

    public final TextInputLayout emailLayout;

    public final Group formGroup;

    public final ProgressBar progressBar;

    public final TextInputEditText passwordEdit;

    public final TextInputLayout passwordLayout;

    public final ScrollView scrollView;

    public final Button submitButton;

    public final TextView messageText;

    private LoginFormBinding(ConstraintLayout rootView, Button submitButton, ProgressBar
            progressBar, TextView messageText, Group formGroup, ScrollView scrollView,
            TextInputEditText emailEdit, TextInputLayout emailLayout, TextInputEditText
            passwordEdit, TextInputLayout passwordLayout, TextInputEditText confirmEdit, TextInputLayout
            confirmLayout) {
        this.rootView = rootView;
        this.confirmEdit = confirmEdit;
        this.confirmLayout = confirmLayout;
        this.emailEdit = emailEdit;
        this.emailLayout = emailLayout;
        this.formGroup = formGroup;
        this.progressBar = progressBar;
        this.passwordEdit = passwordEdit;
        this.passwordLayout = passwordLayout;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.messageText = messageText;
    }

    /**
     * The checks run in the order below, and the first null ends the search. For example, if
     * emailEdit is absent the message ends with its resource name, and the password and confirm
     * views are never checked.
     */
    public static LoginFormBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.primaryButton;
            // The submit button is found under ViewIds.primaryButton, the same id
            // DetailScrollBinding reads for its open button.
            Button submitButton = (Button) n0.b_2.a(rootView, id);
            if (submitButton != null) {
                id = ViewIds.progressBar;
                ProgressBar progressBar = (ProgressBar) n0.b_2.a(rootView, id);
                if (progressBar != null) {
                    id = ViewIds.titleText;
                    // messageText and formGroup are read from the shared ids titleText and
                    // contentGroup. A change to those ids in the layout moves these fields with
                    // them.
                    TextView messageText = (TextView) n0.b_2.a(rootView, id);
                    if (messageText != null) {
                        id = ViewIds.contentGroup;
                        Group formGroup = (Group) n0.b_2.a(rootView, id);
                        if (formGroup != null) {
                            id = ViewIds.scrollView;
                            ScrollView scrollView = (ScrollView) n0.b_2.a(rootView, id);
                            if (scrollView != null) {
                                id = ViewIds.emailEdit;
                                TextInputEditText emailEdit = (TextInputEditText) n0.b_2.a(rootView, id);
                                if (emailEdit != null) {
                                    id = ViewIds.emailLayout;
                                    TextInputLayout emailLayout = (TextInputLayout) n0.b_2.a(rootView, id);
                                    if (emailLayout != null) {
                                        id = ViewIds.passwordEdit;
                                        TextInputEditText passwordEdit = (TextInputEditText) n0.b_2.a(rootView, id);
                                        if (passwordEdit != null) {
                                            id = ViewIds.passwordLayout;
                                            TextInputLayout passwordLayout = (TextInputLayout) n0.b_2.a(rootView, id);
                                            if (passwordLayout != null) {
                                                id = ViewIds.confirmEdit;
                                                TextInputEditText confirmEdit = (TextInputEditText) n0.b_2.a(rootView, id);
                                                if (confirmEdit != null) {
                                                    id = ViewIds.confirmLayout;
                                                    TextInputLayout confirmLayout = (TextInputLayout) n0.b_2.a(rootView, id);
                                                    if (confirmLayout != null) {
                                                        // The root is cast only after every child is found,
                                                        // so a missing child is reported before a root of
                                                        // the wrong type. The arguments follow the
                                                        // constructor's parameter order, not the field
                                                        // order.
                                                        return new LoginFormBinding((ConstraintLayout) rootView, submitButton, progressBar, messageText, formGroup, scrollView, emailEdit, emailLayout, passwordEdit, passwordLayout, confirmEdit, confirmLayout);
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
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * This is the only inflate overload here, so a parent argument is always passed, and null is
     * allowed when attachToParent is false.
     */
    public static LoginFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
            attachToParent) {
        View root = inflater.inflate(LayoutIds.loginForm, parent, false);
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
