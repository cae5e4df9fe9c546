/*
 * Reverse-geocodes an Android Location into a postal address on the IntentService worker thread.
 * startActionGetAddress packs the location and a ResultReceiver into an intent. onHandleIntent
 * unpacks them, and handleActionGetAddress asks Geocoder for one address. The result goes back
 * through the receiver as a Bundle holding a result code, the address lines joined by newlines
 * and, on success, the Address itself.
 */
package de.eldemex.wohinduwillst.feature.search.location.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FetchAddressIntentService extends IntentService {
    private static final String ACTION_GET_ADDRESS = "de.eldemex.wohinduwillst.services.action.getAddress";

    private static final String EXTRA_PARAM_LOCATION = "de.eldemex.wohinduwillst.services.extra.location";
    private static final String EXTRA_PARAM_RESULT_RECEIVER = "de.eldemex.wohinduwillst.services.extra.resultreceiver";

    public static final String RESULT_DATA_KEY = "de.eldemex.wohinduwillst.services.result.data.key";
    public static final String RESULT_DATA_ADDRESS_KEY = "de.eldemex.wohinduwillst.services.result.data.address.key";

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAILURE = 1;

    /**
     * Overwritten by each handled intent and read by deliverResultToReceiver.
     */
    private ResultReceiver resultReceiver;

    public static void startActionGetAddress(Context context, Location location, ResultReceiver resultReceiver) {
        Intent intent = new Intent(context, FetchAddressIntentService.class);
        intent.setAction(ACTION_GET_ADDRESS);
        intent.putExtra(EXTRA_PARAM_LOCATION, location);
        intent.putExtra(EXTRA_PARAM_RESULT_RECEIVER, resultReceiver);

        context.startService(intent);
    }

    public FetchAddressIntentService() {
        super("FetchAddressIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // The receiver is read before the action is checked, so it is replaced even for
            // intents with another action.
            resultReceiver = intent.getParcelableExtra(EXTRA_PARAM_RESULT_RECEIVER);
            if (ACTION_GET_ADDRESS.equals(action)) {
                final Location location = intent.getParcelableExtra(EXTRA_PARAM_LOCATION);
                handleActionGetAddress(location);
            }
        }
    }

    private void deliverResultToReceiver(int resultCode, String message, Address address) {
        Bundle bundle = new Bundle();
        // The message is always present, as an empty string on failure; the Address is added only
        // on success.
        bundle.putString(RESULT_DATA_KEY, message);

        if (address != null) {
            bundle.putParcelable(RESULT_DATA_ADDRESS_KEY, address);
        }

        resultReceiver.send(resultCode, bundle);
    }

    private void handleActionGetAddress(Location loc) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        // When no geocoder backend exists, the method returns and sends nothing to the receiver.
        if (!Geocoder.isPresent()) {
            return;
        }

        List<Address> addresses = null;

        try {
            // Asks for at most one match.
            addresses = geocoder.getFromLocation(
                    loc.getLatitude(),
                    loc.getLongitude(),
                    1);

        } catch (IOException ioException) {
            // Catch network or other I/O problems.
            ioException.printStackTrace();
        } catch (IllegalArgumentException illegalArgumentException) {
            // Catch invalid latitude or longitude values.
            illegalArgumentException.printStackTrace();
        }

        // A caught exception leaves addresses null, so both errors and an empty match list report
        // RESULT_FAILURE.
        if (addresses == null || addresses.size() == 0) {
            deliverResultToReceiver(RESULT_FAILURE, "", null);
        } else {
            Address address = addresses.get(0);
            ArrayList<String> addressFragments = new ArrayList<>();

            // The maximum index is inclusive and is -1 when the address has no lines. For example,
            // a maximum index of 1 gives two lines joined by one separator, and -1 gives an empty
            // message.
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                addressFragments.add(address.getAddressLine(i));
            }
            deliverResultToReceiver(RESULT_SUCCESS, TextUtils.join(System.getProperty("line.separator"), addressFragments), address);
        }

    }
}
