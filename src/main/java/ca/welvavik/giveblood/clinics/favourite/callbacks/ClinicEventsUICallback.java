package ca.welvavik.giveblood.clinics.favourite.callbacks;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.clinics.favourite.ClinicEventsRetrievalCallback;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.List;

/**
 * A callback wrapper that has the Clinic Events Retrieval methods for the UI.
 */
public class ClinicEventsUICallback implements UICallback<List<ClinicEvent>> {
	/** The actual callback on the UI. */
	private final ClinicEventsRetrievalCallback uiCallback;

	/**
	 * Constructs <code>ClinicEventsUICallback</code>.
	 * @param uiCallback the actual callback on the UI
	 */
	public ClinicEventsUICallback(ClinicEventsRetrievalCallback uiCallback) {
		// The wrapped callback is stored as given. A null value fails only when a result or error
		// is delivered.
		this.uiCallback = uiCallback;
	}

	@Override
	public void onSuccess(List<ClinicEvent> out) {
		// The list is forwarded unchanged, whether empty or not.
		uiCallback.onClinicEventsRetrievalSuccess(out);
	}

	@Override
	public void onError(ServerError error) {
		uiCallback.onClinicEventsRetrievalError(error);
	}
}
