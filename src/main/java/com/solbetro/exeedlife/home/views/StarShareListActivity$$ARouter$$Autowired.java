/*
 * Fills a StarShareListActivity's id field from the "id" string extra of its launch intent; the
 * activity triggers this from initData through ARouter's inject, before it sends any request.
 */
package com.solbetro.exeedlife.home.views;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StarShareListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StarShareListActivity substitute = (StarShareListActivity)target;
    // With no extras, or no "id" key, the field keeps whatever it already held.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}
