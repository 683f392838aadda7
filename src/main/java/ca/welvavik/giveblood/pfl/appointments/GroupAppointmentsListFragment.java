/*
 * Shows one organisation partner's group appointment collections in a RecyclerView with
 * swipe-to-refresh. newInstance stores the partner id in the arguments, and onCreate injects the
 * dependencies and reads the id back. onViewCreated builds the view model and the adapter, loads
 * cached data and observes a Resource whose LOADING, SUCCESS and ERROR states drive the adapter
 * list and the refresh spinner. Tapping book opens BookGroupAppointmentActivity to make a new
 * booking or change an existing one. Its result either finishes the host activity with the booked
 * appointment, or tells the host that reservations were cancelled and removes that row.
 */
package ca.welvavik.giveblood.pfl.appointments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.databinding.FragmentAvailableAppointmentsListBinding;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.pfl.appointments.service.MyGroupAppointmentRepository;
import ca.welvavik.giveblood.pfl.model.GroupAppointmentCollection;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.user.service.UserRepository;

import java.util.List;

import javax.inject.Inject;

public class GroupAppointmentsListFragment
	extends Fragment
	implements GroupAppointmentCollectionSelectListener
{
	public static final String TAG = "GroupAppointmentsListFragment";

	private GroupAppointmentsViewModel viewModel;
	private GroupAppointmentCollectionAdapter listAdapter;
	/**
	 * Set by the cast in onAttach and used only to pass results back to the host and to finish it.
	 */
	private GroupAppointmentsListActivity groupAppointmentsListActivity;
	private FragmentAvailableAppointmentsListBinding binding;
	/**
	 * Read from the arguments in onCreate; used for the champion check, for both loads and for
	 * finding an existing booking.
	 */
	private String orgPartnerId;
	/**
	 * Registered in onViewCreated, so onBookTapped works only after the view has been created.
	 */
	private ActivityResultLauncher<Intent> bookOrChangeGroupAppointmentLauncher;

	/**
	 * Package-visible so the members injector can assign the field directly.
	 */
	@Inject
	MyGroupAppointmentRepository myGroupAppointmentRepository;

	@Inject
	UserRepository userRepository;

	public static GroupAppointmentsListFragment newInstance(String orgPartnerId)
	{
		GroupAppointmentsListFragment fragment = new GroupAppointmentsListFragment();
		Bundle args = new Bundle();
		// The key must match the one onCreate reads; arguments are kept when the fragment is
		// recreated.
		args.putString("ORG_PARTNER_ID_ARG", orgPartnerId);
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	public void onAttach(@NonNull Context activity)
	{
		super.onAttach(activity);
		// Throws ClassCastException if the host is any other activity type.
		groupAppointmentsListActivity = (GroupAppointmentsListActivity) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must run before onViewCreated, which reads userRepository.
		GiveBlood.getGiveBloodComponent().inject(this);
		// Assumes the fragment came from newInstance; without arguments, getArguments() is null
		// and this line throws.
		orgPartnerId = getArguments().getString("ORG_PARTNER_ID_ARG");

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState)
	{
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container.
		binding = FragmentAvailableAppointmentsListBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		ViewCompat.setOnApplyWindowInsetsListener(binding.groupAppointmentRecyclerView, (v, insets) -> {
			Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
			// Pad the bottom of the list so it is not hidden behind the system bars.
			v.setPadding(0,0,0,systemBars.bottom);

			// Return CONSUMED if you don't want the window insets to keep being
			// passed down to descendant views.
			return WindowInsetsCompat.CONSUMED;
		});

		// Setup the ViewModel
		viewModel = new ViewModelProvider(this).get(GroupAppointmentsViewModel.class);
		// ViewModelProvider returns the same instance while the fragment's store lives, so this
		// injection can run again on it each time the view is recreated.
		GiveBlood.getGiveBloodComponent().inject(viewModel);

		boolean isChampion = userRepository.isUserChampionForTeam(orgPartnerId);
		// Stays null when there is no current donor, and the adapter then gets a null CRM id.
		String currentCRMId = null;
		if (userRepository.getCurrentDonor() != null)
		{
			currentCRMId = userRepository.getCurrentDonor().getCrmId();
		}
		// Setup the list adapter and linear layout manager for the appointment list
		listAdapter = new GroupAppointmentCollectionAdapter(this, currentCRMId, isChampion);
		final LinearLayoutManager layoutManager =
			new LinearLayoutManager(getActivity());
		binding.groupAppointmentRecyclerView.setLayoutManager(layoutManager);
		binding.groupAppointmentRecyclerView.setAdapter(listAdapter);

		// This will populate these results with the cached data from the results of the last time they were run
		viewModel.loadCachedGroupAppointments(orgPartnerId);
		// Observing with the view lifecycle owner stops updates once the view is destroyed, before
		// onDestroyView clears the binding that the handlers use.
		viewModel.getGroupAppointments().observe(getViewLifecycleOwner(),
			new Observer<Resource<List<GroupAppointmentCollection>>>()
			{
					@Override
					public void onChanged(
						Resource<List<GroupAppointmentCollection>> groupAppointments)
					{
						processGroupAppointmentsChanged(groupAppointments);
					}
			});
		initializeSwipeRefresh();

		// Setup activity result for booking an appointment
		bookOrChangeGroupAppointmentLauncher =
			registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
				new ActivityResultCallback<ActivityResult>()
				{
					@Override
					public void onActivityResult(ActivityResult result)
					{
						// This is called when we return from the BookGroupAppointmentActivity
						switch (result.getResultCode())
						{
							// Assumes the result carries data; the appointment is forwarded under
							// the same key it arrived with.
							case GlobalConstants.RESULT_APPOINTMENT_BOOKED:
							{
								// Pass the booked or changed appointment back to the calling activity
								AppointmentData bookedData = (AppointmentData) result.getData()
									.getSerializableExtra("APPOINTMENT_BOOKED_OR_CHANGED_DATA");
								Intent returnIntent = new Intent();
								returnIntent.putExtra("APPOINTMENT_BOOKED_OR_CHANGED_DATA",
									bookedData);

								if (groupAppointmentsListActivity != null)
								{
									// The result is set before finish so that it reaches the
									// host's caller; the fade transition is applied after
									// finishing.
									groupAppointmentsListActivity.setResult(
										GlobalConstants.RESULT_APPOINTMENT_BOOKED,
										returnIntent);
									groupAppointmentsListActivity.finish();
									groupAppointmentsListActivity.overridePendingTransition(R.anim.fadein,
										R.anim.fadeout);
								}
								break;
							}
							case GlobalConstants.RESULT_RESERVATIONS_CANCELLED:
							{
								if (groupAppointmentsListActivity != null)
								{
									groupAppointmentsListActivity.reservationsCancelled();
								}
								// Notify the adapter that the item at the original position was removed
								if (result.getData() != null && result.getData().getExtras() != null)
								{
									// -1 marks a missing position, and in that case no row change
									// is signalled.
									int listPosition = result.getData().getExtras().getInt("ORIG_APPOINTMENT_LIST_POSITION_ARG",
										-1);

									if (listPosition != -1)
									{
										listAdapter.notifyItemRemoved(listPosition);
									}
								}
								break;
							}
							default:
								break;
						}
					}
				});
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Drops the view references; nothing may use the binding after this.
		binding = null;
	}

	@Override
	public void onBookTapped(int adapterPosition)
	{
		// Negative positions, such as a holder no longer in the list, are ignored.
		if (adapterPosition < 0)
		{
			return;
		}
		GroupAppointmentCollection groupAppointmentCollection =
			listAdapter.getGroupAppointmentCollectionList().get(adapterPosition);
		// A non-null result means the donor already has a booking at this event, so the change
		// overload carries it, for example a tap at position 2 where an appointment is found. A
		// null result takes the new-booking overload.
		AppointmentData currentGroupAppointment =
			myGroupAppointmentRepository.findAppointmentAtEvent(orgPartnerId,
				groupAppointmentCollection.getEventKeyRef());
		Intent bookAppointmentIntent;
		if (currentGroupAppointment == null)
		{
			bookAppointmentIntent =
				BookGroupAppointmentActivity.createIntent(getActivity(),
					groupAppointmentCollection, adapterPosition);
		}
		else
		{
			bookAppointmentIntent =
				BookGroupAppointmentActivity.createIntent(getActivity(),
					groupAppointmentCollection, currentGroupAppointment, adapterPosition);
		}
		bookOrChangeGroupAppointmentLauncher.launch(bookAppointmentIntent);
	}

	private void processGroupAppointmentsChanged(Resource<List<GroupAppointmentCollection>> groupAppointmentsResource)
	{
		// Statuses other than these three fall through and are ignored.
		switch (groupAppointmentsResource.getStatus())
		{
			case LOADING:
				onGroupAppointmentsLoading(groupAppointmentsResource.getData());
				break;
			case SUCCESS:
				onGroupAppointmentsLoadSuccess(groupAppointmentsResource.getData());
				break;
			case ERROR:
				onAvailableAppointmentsLoadError(groupAppointmentsResource);
				break;
		}
	}

	private void onGroupAppointmentsLoading(List<GroupAppointmentCollection> groupAppointmentCollectionList)
	{
		// Cached data is shown while the spinner runs, so the list is not blank during the load.
		listAdapter.setGroupAppointmentCollectionList(groupAppointmentCollectionList);
		binding.groupAppointmentListSwipeRefreshLayout.setRefreshing(true);
	}

	private void onGroupAppointmentsLoadSuccess(List<GroupAppointmentCollection> groupAppointmentCollectionList)
	{
		dismissRefreshSpinner();
		listAdapter.setGroupAppointmentCollectionList(groupAppointmentCollectionList);
	}

	private void onAvailableAppointmentsLoadError(Resource<List<GroupAppointmentCollection>> groupAppointmentsResource)
	{
		dismissRefreshSpinner();

		// On error, the current list is kept unless the resource still carries data.
		if (groupAppointmentsResource != null && groupAppointmentsResource.getData() != null)
		{
			listAdapter.setGroupAppointmentCollectionList(groupAppointmentsResource.getData());
		}
	}

	/**
	 * Setup the swipe to refresh component.
	 */
	private void initializeSwipeRefresh()
	{
		binding.groupAppointmentListSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				// The reloaded data arrives through the observer set in onViewCreated, whose
				// SUCCESS or ERROR branch stops the spinner.
				viewModel.loadAndRefreshGroupAppointments(orgPartnerId);
			}
		});

		binding.groupAppointmentListSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_down_spinner_red,
			R.color.colorAccent);
	}

	private void dismissRefreshSpinner()
	{
		binding.groupAppointmentListSwipeRefreshLayout.setRefreshing(false);
	}
}
