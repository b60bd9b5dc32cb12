// Stand-in for com.youth.banner.transformer.AccordionTransformer, which no registry serves: own
// code written from the app's caller (SplashActivity). Pages fold like an accordion: each page
// is scaled horizontally toward its outer edge as it leaves.
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class AccordionTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position < 0 ? 0 : page.getWidth());
        page.setScaleX(Math.max(0f, position < 0 ? 1f + position : 1f - position));
    }
}
