/*
 * Binds a list of mobile alerts to three row layouts in a RecyclerView. getItemViewType picks a
 * layout from each alert's type and priority, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder fills it. Image alerts load their picture with Glide, while text alerts
 * show a fixed icon. A tap on any row reports the alert and two of its views to the
 * AlertListClickListener. The list is replaced through setMobileAlertsList, after which the caller
 * must notify the adapter.
 */
package ca.welvavik.giveblood.alerts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.alerts.rest.MobileAlert;
import ca.welvavik.giveblood.databinding.GraphicsAlertTypeListRowBinding;
import ca.welvavik.giveblood.databinding.HighPriorityBasicAlertListRowBinding;
import ca.welvavik.giveblood.databinding.LowPriorityBasicAlertListRowBinding;
import ca.welvavik.giveblood.utils.DrawableUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.shimmer.ShimmerDrawable;

import java.util.List;

public class MobileAlertsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows, so RecyclerView asks for no positions and
     * the get calls below are never reached.
     */
    private List<MobileAlert> mobileAlertsList;
    private Context context;
    private AlertListClickListener alertListClickListener;

    // ViewHolder types
    private final int GRAPHICS_ALERT_TYPE = 1;
    private final int HIGH_IMPORTANCE_BASIC_ALERT_TYPE = 2;
    private final int LOW_IMPORTANCE_BASIC_ALERT_TYPE = 3;

    /**
     * Matched case-insensitively against the alert's type and priority in getItemViewType.
     */
    public static final String ALERT_TYPE_IMAGE = "image";
    public static final String ALERT_TYPE_TEXT = "text";
    public static final String ALERT_PRIORITY_HIGH = "high";

    public MobileAlertsRecyclerViewAdapter(List<MobileAlert> alertsList, Context context, AlertListClickListener clickListener) {
        this.mobileAlertsList = alertsList;
        this.context = context;
        this.alertListClickListener = clickListener;
    }

    public List<MobileAlert> getMobileAlertsList() {
        return mobileAlertsList;
    }

    /**
     * Only swaps the reference and does not notify RecyclerView, so the caller must call a notify
     * method afterwards, as the activity does with notifyDataSetChanged.
     */
    public void setMobileAlertsList(List<MobileAlert> mobileAlertsList) {
        this.mobileAlertsList = mobileAlertsList;
    }

    /**
     * Receives the tapped alert together with its image and title views, which the activity uses
     * as shared elements for the animation.
     */
    public interface AlertListClickListener {
        void showAlertDetailsOnClick(MobileAlert mobileAlert, View alertImageView, View alertTitleView);
    }

    @Override
    public int getItemCount() {
        if (mobileAlertsList != null) {
            return mobileAlertsList.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: type "IMAGE" gives the graphics row. Type "text" with priority "High" gives the
        // high row. Type "text" with any other or a null priority gives the low row, because
        // equalsIgnoreCase(null) is false. Any other type returns -1, which onCreateViewHolder and
        // onBindViewHolder both treat as a low-priority row.
        if (ALERT_TYPE_IMAGE.equalsIgnoreCase(mobileAlertsList.get(position).getType())) {
            return GRAPHICS_ALERT_TYPE;
        } else if (ALERT_TYPE_TEXT.equalsIgnoreCase(mobileAlertsList.get(position).getType())) {
            if (ALERT_PRIORITY_HIGH.equalsIgnoreCase(mobileAlertsList.get(position).getPriority())) {
                return HIGH_IMPORTANCE_BASIC_ALERT_TYPE;
            }
            return LOW_IMPORTANCE_BASIC_ALERT_TYPE;
        }
        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The default branch covers both LOW_IMPORTANCE_BASIC_ALERT_TYPE and the -1 of unknown
        // types, so every view type gets a holder.
        switch (viewType) {
            case GRAPHICS_ALERT_TYPE:
                GraphicsAlertTypeListRowBinding graphicsAlertTypeListRowBinding = GraphicsAlertTypeListRowBinding.inflate(inflater, parent, false);
                return new GraphicsAlertTypeViewHolder(graphicsAlertTypeListRowBinding);

            case HIGH_IMPORTANCE_BASIC_ALERT_TYPE:
                HighPriorityBasicAlertListRowBinding highPriorityBasicAlertListRowBinding = HighPriorityBasicAlertListRowBinding.inflate(inflater, parent, false);
                return new BasicAlertViewHolder(highPriorityBasicAlertListRowBinding);

            default:
                LowPriorityBasicAlertListRowBinding lowPriorityBasicAlertListRowBinding = LowPriorityBasicAlertListRowBinding.inflate(inflater, parent, false);
                return new BasicAlertViewHolder(lowPriorityBasicAlertListRowBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's own view type, so each cast matches the binding inflated for
        // it. The high and low rows differ only in layout and fallback icon.
        switch (holder.getItemViewType()) {
            case GRAPHICS_ALERT_TYPE:
                setupGraphicsAlertTypeViewHolder((GraphicsAlertTypeViewHolder) holder);
                break;
            case HIGH_IMPORTANCE_BASIC_ALERT_TYPE:
                BasicAlertViewHolder basicAlertViewHolder = (BasicAlertViewHolder) holder;
                HighPriorityBasicAlertListRowBinding highPriorityBasicAlertViewBinding = (HighPriorityBasicAlertListRowBinding) basicAlertViewHolder.getBinding();
                setupBasicAlertTypeViewHolder(basicAlertViewHolder, highPriorityBasicAlertViewBinding.titleText, highPriorityBasicAlertViewBinding.subText,
                        highPriorityBasicAlertViewBinding.alertImage, highPriorityBasicAlertViewBinding.basicAlertContainer, R.drawable.ic_bell_alert_outline_white);
                break;
            case LOW_IMPORTANCE_BASIC_ALERT_TYPE:
            default:
                BasicAlertViewHolder lowPriorityBasicAlertViewHolder = (BasicAlertViewHolder) holder;
                LowPriorityBasicAlertListRowBinding lowPriorityBasicAlertViewBinding = (LowPriorityBasicAlertListRowBinding) lowPriorityBasicAlertViewHolder.getBinding();
                setupBasicAlertTypeViewHolder(lowPriorityBasicAlertViewHolder, lowPriorityBasicAlertViewBinding.titleText, lowPriorityBasicAlertViewBinding.subText,
                        lowPriorityBasicAlertViewBinding.alertImage, lowPriorityBasicAlertViewBinding.basicAlertContainer, R.drawable.ic_info_outline_white);
        }
    }

    private void setupGraphicsAlertTypeViewHolder(GraphicsAlertTypeViewHolder viewHolder) {
        // Reads the alert at the holder's current adapter position, which is the position being
        // bound.
        MobileAlert mobileAlert = mobileAlertsList.get(viewHolder.getBindingAdapterPosition());
        if (mobileAlert != null) {
            prepTextForDisplay(mobileAlert, viewHolder.getBinding().titleText, viewHolder.getBinding().subText);

            // A missing URL shows the bell icon. Otherwise Glide shows a shimmer placeholder while
            // loading, then center-crops the image into the row. Both branches set the image, so a
            // recycled row never keeps a previous alert's picture.
            if (mobileAlert.getImageUrl() == null) {
                viewHolder.getBinding().alertImage.setImageDrawable(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_bell_alert_outline_white, context.getTheme()));
            } else {
                ShimmerDrawable shimmerDrawable = DrawableUtils.generateShimmerDrawable(context);
                Glide
                        .with(context)
                        .load(mobileAlert.getImageUrl())
                        .placeholder(shimmerDrawable)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(viewHolder.getBinding().alertImage);
            }

            // The position is looked up at tap time rather than captured at bind time, so the tap
            // reports the alert now in the row; NO_POSITION means the row is being removed or laid
            // out again, and the tap is ignored.
            viewHolder.getBinding().graphicsAlertTypeContainer.setOnClickListener(v -> {
                int clickedPosition = viewHolder.getBindingAdapterPosition();
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    alertListClickListener.showAlertDetailsOnClick(mobileAlertsList.get(clickedPosition),
                            viewHolder.getBinding().alertImage, viewHolder.getBinding().titleText);
                }
            });
        }
    }

    /**
     * Shared by high and low text rows: the caller passes that row's views and its fallback icon,
     * and the icon always replaces the image because text rows load nothing.
     */
    private void setupBasicAlertTypeViewHolder(BasicAlertViewHolder viewHolder, TextView mobileAlertTitleTextView, TextView mobileAlertSubTextTextView,
                                               ImageView alertImageView, ConstraintLayout mobileAlertContainerView, int placeholderImage) {
        MobileAlert mobileAlert = mobileAlertsList.get(viewHolder.getBindingAdapterPosition());
        if (mobileAlert != null) {
            prepTextForDisplay(mobileAlert, mobileAlertTitleTextView, mobileAlertSubTextTextView);

            alertImageView.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), placeholderImage, context.getTheme()));

            mobileAlertContainerView.setOnClickListener(v -> {
                int clickedPosition = viewHolder.getBindingAdapterPosition();
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    alertListClickListener.showAlertDetailsOnClick(mobileAlertsList.get(clickedPosition),
                            alertImageView, mobileAlertTitleTextView);
                }
            });
        }
    }

    private void prepTextForDisplay(MobileAlert mobileAlert, TextView titleTextView, TextView subTextView) {

        // Title and subtitle objects are read without null checks, so every alert must carry both.
        titleTextView.setText(mobileAlert.getTitle().getText());

        // Both branches set visibility, so a recycled row whose previous alert had a subtitle
        // hides it again when the new alert's subtitle is blank.
        if (StringUtils.isNotBlank(mobileAlert.getSubtitle().getText())) {
            subTextView.setText(mobileAlert.getSubtitle().getText());
            subTextView.setVisibility(View.VISIBLE);
        } else {
            subTextView.setVisibility(View.GONE);
        }
    }
}
