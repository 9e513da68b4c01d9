/*
 * Binds ProductVO items into item_product rows and keeps at most one item selected. Tapping a row
 * clears every item's checked flag, marks the tapped item and stores it as checkedProduct, then
 * redraws all rows. Each row's background and text colours follow that item's isChecked().
 * setDatas keeps the caller's list reference and refreshes, so the checked flags live on the
 * caller's ProductVO objects.
 */
package com.dravetix.compass.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravetix.compass.R;
import com.dravetix.compass.net.common.vo.ProductVO;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ProductVO> datas;

    /**
     * Set by a row tap or by setCheckedProduct; the setter alone neither changes any item's
     * checked flag nor redraws.
     */
    private ProductVO checkedProduct;


    public ProductAdapter(Context context){
        this.context = context;
    }

    public ProductVO getCheckedProduct() {
        return checkedProduct;
    }

    /**
     * Returns this so calls can be chained with setDatas.
     */
    public ProductAdapter setCheckedProduct(ProductVO checkedProduct) {
        this.checkedProduct = checkedProduct;
        return this;
    }

    public ProductAdapter setDatas(List<ProductVO> datas) {
        this.datas = datas;

        // A full refresh, because the whole list may have changed.
        notifyDataSetChanged();

        return this;
    }

    public List<ProductVO> getDatas() {
        return datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // datas is non-null here, because getItemCount reports 0 rows while it is null.
        ProductVO item = datas.get(position);

        viewHolder.itemRoot.setBackgroundResource(item.isChecked() ? R.mipmap.pay_item_selected : R.mipmap.pay_item_details);
        viewHolder.tvTime.setTextColor(item.isChecked() ? Color.parseColor("#FFFFFF") : Color.parseColor("#999999"));
        viewHolder.tvMoney.setTextColor(item.isChecked() ? Color.parseColor("#FFFFFF") : Color.parseColor("#F25050"));
        viewHolder.tvUnit.setTextColor(item.isChecked() ? Color.parseColor("#FFFFFF") : Color.parseColor("#F25050"));

        viewHolder.tvTime.setText(item.getName());
        // Drops trailing zeros without scientific notation: 12.50 shows "12.5", and 100.00, which
        // stripTrailingZeros turns into 1E+2, shows "100" through toPlainString.
        viewHolder.tvMoney.setText(item.getPrice().stripTrailingZeros().toPlainString());
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, so nothing is bound before setDatas is called.
        return datas == null? 0 : datas.size();
    }


    /**
     * 清除 checked 状态
     */
    private void clearChecked(){
        // Resets every item, so after a tap only the newly tapped item stays checked; a null list
        // is a no-op.
        if(datas != null){
            for (ProductVO data : datas) {
                data.setChecked(false);
            }
        }
    }

    /**
     * Non-static, so it can reach datas, checkedProduct and notifyDataSetChanged of the enclosing
     * adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private View itemRoot;
        private TextView tvTime;
        private TextView tvMoney;
        private TextView tvUnit;

        public ViewHolder(View itemView) {
            super(itemView);

            itemRoot = itemView.findViewById(R.id.itemRoot);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvMoney = itemView.findViewById(R.id.tvMoney);
            tvUnit = itemView.findViewById(R.id.tvUnit);

            // Only the row root handles taps; the text views inside pass theirs to it.
            itemRoot.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            switch (view.getId()){
                case R.id.itemRoot:
                    // getAdapterPosition is NO_POSITION (-1) during a layout change; the tap is
                    // then ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) break;
                    clearChecked();
                    // Read again after the guard, so it points at the row's current position in
                    // datas.
                    checkedProduct = datas.get(getAdapterPosition());
                    checkedProduct.setChecked(true);

                    // Redraws every row, because the previously checked row must also lose its
                    // highlight.
                    notifyDataSetChanged();
                    break;
            }

        }

    }

    public interface PayAdapterListener {
        void onCheckMoney(String money);
    }

}
