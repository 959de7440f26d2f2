/*
 * Wraps an inflated activity_main layout and exposes its parts as public final fields: a loading
 * state (progress bar, text and group), a pager state (ViewPager2, TabLayout and group) and the
 * included toolbar. inflate hands the layout root to bind. bind checks each required child in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first
 * child it did not find. The root ConstraintLayout is stored twice, as rootView for getRoot and as
 * contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.miritra.tcpep.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_main. Six child views and the included toolbar are required, and
 * contentLayout is the root itself rather than a child.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Two fields share the Group type (loadingGroup and pagerGroup) and two share
     * ConstraintLayout, so swapping those constructor arguments would still compile. The
     * constructor's parameter order also differs from this field order.
     */
    public final Group loadingGroup;

    public final ConstraintLayout contentLayout;

    public final Group pagerGroup;

    public final ProgressBar progressBar;

    public final TabLayout tabLayout;

    public final TextView loadingText;

    public final ToolbarBinding toolbar;

    public final ViewPager2 viewPager;

    private ActivityMainBinding(ConstraintLayout rootView, ProgressBar progressBar, TextView
            loadingText, Group loadingGroup, ViewPager2 viewPager, TabLayout tabLayout,
            Group pagerGroup, ConstraintLayout contentLayout, ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.loadingGroup = loadingGroup;
        this.contentLayout = contentLayout;
        this.pagerGroup = pagerGroup;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.loadingText = loadingText;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public static ActivityMainBinding bind(View rootView) {
        int id;
        // Lookups run in this order: progressBar, loadingText, loadingGroup, viewPager, tabLayout,
        // pagerGroup, toolbar. The first one that returns null breaks out with id still holding
        // its value. For example, if progressBar and loadingText exist but loadingGroup does not,
        // the message names loadingGroup and no later child is checked.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.loadingText;
                TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (loadingText != null) {
                    id = R.id.loadingGroup;
                    Group loadingGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                    if (loadingGroup != null) {
                        id = R.id.viewPager;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                        if (viewPager != null) {
                            id = R.id.tabLayout;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                            if (tabLayout != null) {
                                id = R.id.pagerGroup;
                                Group pagerGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                                if (pagerGroup != null) {
                                    // contentLayout needs no lookup because it is the root. A root
                                    // that is not a ConstraintLayout throws ClassCastException
                                    // here rather than the missing-view error.
                                    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                                    id = R.id.toolbar;
                                    View toolbar = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        // ToolbarBinding.bind casts the found view to Toolbar, so
                                        // the included view must itself be a Toolbar.
                                        ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
                                        return new ActivityMainBinding((ConstraintLayout) rootView,
                                                progressBar, loadingText, loadingGroup,
                                                viewPager, tabLayout, pagerGroup,
                                                contentLayout, binding_toolbar);
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // A required child view was not found; id holds the one that was looked up last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
            attachToParent) {
        // Attach is passed as false so the returned view is the layout root itself. When
        // attachToParent is true the root is added afterwards, which needs a non-null parent. The
        // one-argument inflate passes null and false, so the root then gets no layout parameters
        // from a parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
