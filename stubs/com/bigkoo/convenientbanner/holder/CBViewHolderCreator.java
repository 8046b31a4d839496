// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, not served): makes one page holder for each banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {

    Holder createHolder();
}
