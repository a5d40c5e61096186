/*
 * Creates BundleOptionMapper objects by no-argument construction followed by members injection of
 * the BundleSelectionMapper field; a new instance is made on every get() call.
 */
package com.galririo.threesixty.ecom.mapper.product.bundle;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BundleOptionMapper_Factory implements Factory<BundleOptionMapper> {
  private final MembersInjector<BundleOptionMapper> membersInjector;

  public BundleOptionMapper_Factory(MembersInjector<BundleOptionMapper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BundleOptionMapper get() {  
    BundleOptionMapper instance = new BundleOptionMapper();
    // Without this step mBundleSelectionMapper stays null and every single-option transform throws
    // NullPointerException.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BundleOptionMapper> create(MembersInjector<BundleOptionMapper> membersInjector) {  
    return new BundleOptionMapper_Factory(membersInjector);
  }
}
