package ca.welvavik.giveblood.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import ca.welvavik.giveblood.databinding.ViewDonorDonationsShareBinding;

/**
 * Draws the image a donor shares of their donation count (layout view_donor_donations_share) on a
 * square bitmap.
 */
public class DonationShareImageRenderer {

    /** Width and height of a share image, in pixels. */
    static final int IMAGE_SIZE = 1080;

    private final Activity activity;
    private final int totalDonations;

    public DonationShareImageRenderer(Activity activity, int totalDonations) {
        this.activity = activity;
        this.totalDonations = totalDonations;
    }

    public Bitmap renderBitmap() {
        ViewDonorDonationsShareBinding binding =
                ViewDonorDonationsShareBinding.inflate(activity.getLayoutInflater());
        binding.donorDonationCount.setText(String.valueOf(totalDonations));
        return draw(binding.getRoot());
    }

    /**
     * Lays the view out at the share image's size and draws it on a new bitmap.
     */
    static Bitmap draw(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(IMAGE_SIZE, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        view.layout(0, 0, IMAGE_SIZE, IMAGE_SIZE);
        Bitmap bitmap = Bitmap.createBitmap(IMAGE_SIZE, IMAGE_SIZE, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
