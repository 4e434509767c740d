/*
 * Holds a growable grid of picked images plus a trailing upload cell. Two parallel lists change
 * together: imageUrls keeps original paths, returned by getImageUrls, and thumbUrls keeps the
 * small paths drawn in the grid. Rows below the thumbnail count show an image with a delete badge,
 * and the last row shows the upload icon. Taps on any cell go to the listener, while the delete
 * badge removes that entry from both lists.
 */
package com.brivarel.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivarel.R;
import com.brivarel.utils.ImageLoader;

import java.util.ArrayList;

public class MyRepairsAdapter extends RecyclerView.Adapter {
    /**
     * Index i here and in thumbUrls describe the same picture; addImage and the delete handler
     * change both lists together to keep them aligned.
     */
    private ArrayList<String> imageUrls = new ArrayList<String>();
    // paths shown in the grid
    private ArrayList<String> thumbUrls = new ArrayList<String>();
    private MyRepairsItemListener listener;
    private Context context;

    public MyRepairsAdapter(Context context){
        this.context=context;
    }
    /**
     * Returns the live list, not a copy, so callers see later adds and deletes.
     */
    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }
    public void addImage(String originalPath, String smallPath) {
        imageUrls.add(originalPath);
        thumbUrls.add(smallPath);
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(MyRepairsItemListener listener){
        this.listener=listener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout attributes on the item's root element are not
        // turned into layout params.
        View v = View.inflate(parent.getContext(), R.layout.recycler_paypic_item, null);
        return new MyRepairsHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyRepairsHolder myRepairsHolder = (MyRepairsHolder) holder;
        // With two images getItemCount is 3: positions 0 and 1 show thumbnails with the delete
        // badge, and position 2 is the upload cell with the badge hidden.
        if (position < thumbUrls.size()) {
            myRepairsHolder.deleteImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(context, thumbUrls.get(position), myRepairsHolder.picImage);
        } else {
            myRepairsHolder.picImage.setImageResource(R.mipmap.upload_image);
            myRepairsHolder.deleteImage.setVisibility(View.GONE);
        }
        // The upload cell also reports through onItemClick; a listener can tell it apart because
        // its position equals the image count.
        myRepairsHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(myRepairsHolder.itemView,myRepairsHolder.getLayoutPosition());
            }
        });
        // The row's position is read at tap time; a row already removed, not yet rebound, has none.
        myRepairsHolder.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = myRepairsHolder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    // Removing the same index from both lists keeps them aligned, and the full
                    // refresh rebinds the rows that shifted up.
                    imageUrls.remove(index);
                    thumbUrls.remove(index);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // one extra cell for the upload button
        if (imageUrls != null)
            return imageUrls.size() + 1;
        else
            return 1;
    }
    class MyRepairsHolder extends RecyclerView.ViewHolder{
        ImageView picImage;
        ImageView deleteImage;
        public MyRepairsHolder(View itemView) {
            super(itemView);
            picImage = (ImageView) itemView.findViewById(R.id.item_pay_pic);
            deleteImage = (ImageView) itemView.findViewById(R.id.back_pic);
        }
    }
    public interface MyRepairsItemListener{
        void onItemClick(View view, int position);
    }
}
