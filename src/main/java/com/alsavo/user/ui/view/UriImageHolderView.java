/*
 * A banner page holder: createView makes one drawee view per holder and UpdateUI loads the
 * advert's picture address into it, so UpdateUI needs createView to have run first.
 */
package com.alsavo.user.ui.view;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.alsavo.user.ui.domain.IndexResult;

/**
 * A banner page that loads the advert's picture.
 */
public class UriImageHolderView implements Holder<IndexResult.AdvertEntity> {
    private SimpleDraweeView imageView;

    @Override
    public View createView(Context context) {
        imageView = new SimpleDraweeView(context);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, IndexResult.AdvertEntity data) {
        imageView.setImageURI(Uri.parse(data.getPicture()));
    }
}
