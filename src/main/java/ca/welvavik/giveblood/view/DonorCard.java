package ca.welvavik.giveblood.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.DonorCardBinding;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.utils.BarcodeUtils;

/**
 * The donor card (layout donor_card): the donor's name and donor number, the donation count and a
 * CODE 128 barcode of the donor number.
 */
public class DonorCard extends FrameLayout {

    private static final String TAG = DonorCard.class.getSimpleName();

    private final DonorCardBinding binding;

    public DonorCard(Context context) {
        this(context, null);
    }

    public DonorCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DonorCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DonorCardBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * @param donor the donor whose number, donation count and barcode are shown
     * @param name  the name as the card shows it (it may hold a line break)
     */
    public void updateCardData(Donor donor, String name) {
        binding.donorName.setText(name);
        binding.donorNumber.setText(donor.getMakId());
        String donations = String.valueOf(donor.getTotalDonations());
        binding.donationsCount.setText(donations);
        binding.donationsCountLarge.setText(donations);
        try {
            Bitmap barcode = BarcodeUtils.generateBarcode(donor.getMakId(), BarcodeFormat.CODE_128,
                    (int) getResources().getDimension(R.dimen.donor_card_barcode_width),
                    (int) getResources().getDimension(R.dimen.donor_card_barcode_height));
            binding.barcode.setImageBitmap(barcode);
        } catch (WriterException e) {
            Log.e(TAG, "Could not make the donor card barcode", e);
        }
    }
}
