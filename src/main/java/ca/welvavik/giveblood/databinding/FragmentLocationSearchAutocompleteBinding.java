/*
 * Binds the location-search autocomplete layout to typed fields. inflate builds
 * R.layout.fragment_location_search_autocomplete and hands its root to bind. bind looks up the
 * required views, wraps the included search bar in ViewSearchBarEditBinding, and constructs the
 * instance only when all are found. The root must be a FrameLayout, and a missing view ends bind
 * with a NullPointerException naming its resource.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.card.MaterialCardView;

public final class FragmentLocationSearchAutocompleteBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView explanationMessage;

    @NonNull
    public final ViewSearchBarEditBinding inclLocationSearchBarEdit;

    @NonNull
    public final RecyclerView locationAutocompleteListView;

    /**
     * Filled by bind from rootView itself rather than from a lookup, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final FrameLayout locationSearchAutoCompleteContainer;

    @NonNull
    public final MaterialCardView useMyLocation;

    @NonNull
    public final MaterialCardView useWebCode;

    @NonNull
    public final TextView useWebCodeText;

    private FragmentLocationSearchAutocompleteBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout container, @NonNull TextView explanationMessage,
            @NonNull ViewSearchBarEditBinding inclLocationSearchBarEdit,
            @NonNull RecyclerView locationAutocompleteListView,
            @NonNull FrameLayout locationSearchAutoCompleteContainer,
            @NonNull MaterialCardView useMyLocation, @NonNull MaterialCardView useWebCode,
            @NonNull TextView useWebCodeText) {
        this.rootView = rootView;
        this.container = container;
        this.explanationMessage = explanationMessage;
        this.inclLocationSearchBarEdit = inclLocationSearchBarEdit;
        this.locationAutocompleteListView = locationAutocompleteListView;
        this.locationSearchAutoCompleteContainer = locationSearchAutoCompleteContainer;
        this.useMyLocation = useMyLocation;
        this.useWebCode = useWebCode;
        this.useWebCodeText = useWebCodeText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocationSearchAutocompleteBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise the addView call below
     * throws a NullPointerException.
     */
    @NonNull
    public static FragmentLocationSearchAutocompleteBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the inflater return the layout's root, not parent,
        // which is what bind needs. Attaching happens by hand on the next lines.
        View root = inflater.inflate(R.layout.fragment_location_search_autocomplete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocationSearchAutocompleteBinding bind(@NonNull View rootView) {
        // Any required view that is missing breaks out of the block so its ID can be reported.
        int id;
        // Example: if use_web_code is absent, the lookups before it succeed, id equals
        // R.id.use_web_code at the break, and the message names that resource.
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.explanation_message;
            TextView explanationMessage = ViewBindings.findChildViewById(rootView, id);
            if (explanationMessage == null) {
                break missingId;
            }

            id = R.id.incl_location_search_bar_edit;
            View inclLocationSearchBarEdit = ViewBindings.findChildViewById(rootView, id);
            // This null check covers only the include's top view. Anything
            // ViewSearchBarEditBinding.bind throws propagates out of this method.
            if (inclLocationSearchBarEdit == null) {
                break missingId;
            }
            ViewSearchBarEditBinding binding_inclLocationSearchBarEdit = ViewSearchBarEditBinding.bind(inclLocationSearchBarEdit);

            id = R.id.location_autocomplete_list_view;
            RecyclerView locationAutocompleteListView = ViewBindings.findChildViewById(rootView, id);
            if (locationAutocompleteListView == null) {
                break missingId;
            }

            // Taken straight from rootView with no lookup and no null check, because
            // findChildViewById searches only the root's children and would never return the root.
            // A root that is not a FrameLayout throws ClassCastException here, before the last
            // three lookups run.
            FrameLayout locationSearchAutoCompleteContainer = (FrameLayout) rootView;

            id = R.id.use_my_location;
            MaterialCardView useMyLocation = ViewBindings.findChildViewById(rootView, id);
            if (useMyLocation == null) {
                break missingId;
            }

            id = R.id.use_web_code;
            MaterialCardView useWebCode = ViewBindings.findChildViewById(rootView, id);
            if (useWebCode == null) {
                break missingId;
            }

            id = R.id.use_web_code_text;
            TextView useWebCodeText = ViewBindings.findChildViewById(rootView, id);
            if (useWebCodeText == null) {
                break missingId;
            }

            // rootView is cast again here and gives the same object already stored in
            // locationSearchAutoCompleteContainer.
            return new FragmentLocationSearchAutocompleteBinding((FrameLayout) rootView, container, explanationMessage, binding_inclLocationSearchBarEdit,
                    locationAutocompleteListView, locationSearchAutoCompleteContainer,
                    useMyLocation, useWebCode, useWebCodeText);
        }
        // Reached only through a break. getResourceName expands id to its full package:type/entry
        // name, and only the first missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
