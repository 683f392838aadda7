/*
 * Fragment that only inflates a fixed clinic information layout; it keeps no state and reads no
 * arguments.
 */
package ca.welvavik.giveblood.clinics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ca.welvavik.giveblood.R;

public class ClinicInformationFragment extends Fragment {

    public ClinicInformationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment manager instead
        // of the inflater.
        return inflater.inflate(R.layout.fragment_clinic_information, container, false);
    }

}
