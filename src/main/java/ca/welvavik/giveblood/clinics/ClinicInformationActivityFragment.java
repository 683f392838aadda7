/*
 * Shows the clinic-information layout with no logic or state of its own; the view is inflated
 * without attaching it to the container, because the fragment manager adds the returned view
 * itself.
 */
package ca.welvavik.giveblood.clinics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ca.welvavik.giveblood.R;

/**
 * A placeholder fragment containing a simple view.
 */
public class ClinicInformationActivityFragment extends Fragment {

    public ClinicInformationActivityFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_clinic_information, container, false);
        return rootView;
    }
}
