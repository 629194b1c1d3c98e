/*
 * Shows a profile's available reward coupons as RecyclerView rows. The constructor converts the
 * incoming coupon models once through RewardCouponMapper. The resulting list sets the row count
 * and feeds each bind, and each row shows an expiry date and a day count worded with a singular or
 * a plural string.
 */
package com.melsatro.national.mobile.profile;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsatro.generated.gbo.profile.models.GboProfileAvailableCoupons;
import com.melsatro.national.mobile.R;

import java.util.List;

import unnamed.RewardCoupon;
import unnamed.RewardCouponMapper;

public final class ProfileRewardDaysAvailableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<RewardCoupon> rewardCoupons;

    public ProfileRewardDaysAvailableAdapter(List<GboProfileAvailableCoupons> availableCoupons) {
        rewardCoupons = RewardCouponMapper.Companion.toRewardCoupons(availableCoupons);
    }

    @Override
    public int getItemCount() {
        return rewardCoupons.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row to parent itself; parent is
        // still passed so the row's layout params resolve against it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_rewards_coupons, parent, false);
        return new RewardCouponViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        RewardCoupon coupons = rewardCoupons.get(i);
        // The cast holds because onCreateViewHolder only ever builds RewardCouponViewHolder and
        // getItemViewType is not overridden.
        RewardCouponViewHolder rewardCouponViewHolder = (RewardCouponViewHolder) holder;
        rewardCouponViewHolder.getRewardExpireDate().setText(coupons.getExpireDate());
        // A count of exactly 1 uses reservation_day, and any other value, including 0, uses
        // reservation_days. For example, 3 formats reservation_days with "3".
        rewardCouponViewHolder.getRewardCount().setText(coupons.getDayCount() == 1 ? String.format(holder.itemView.getContext().getString(R.string.reservation_day), String.valueOf(coupons.getDayCount())) : String.format(holder.itemView.getContext().getString(R.string.reservation_days), String.valueOf(coupons.getDayCount())));
    }

    final class RewardCouponViewHolder extends RecyclerView.ViewHolder {
        private TextView rewardCount;
        private TextView rewardExpireDate;

        public RewardCouponViewHolder(View inflate) {
            super(inflate);
            rewardExpireDate = (TextView) inflate.findViewById(R.id.reward_expire_date);
            rewardCount = (TextView) inflate.findViewById(R.id.reward_count);
        }

        public final TextView getRewardExpireDate() {
            return rewardExpireDate;
        }

        public final TextView getRewardCount() {
            return rewardCount;
        }
    }

}
