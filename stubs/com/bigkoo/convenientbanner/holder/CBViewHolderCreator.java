// Stand-in for the banner library com.bigkoo.convenientbanner (not served): makes a holder for each page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
