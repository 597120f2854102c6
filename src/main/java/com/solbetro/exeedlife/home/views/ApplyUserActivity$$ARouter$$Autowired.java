/*
 * Copies the id and type extras from the launching intent into an ApplyUserActivity when
 * ARouter.getInstance().inject is called on it.
 */
package com.solbetro.exeedlife.home.views;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyUserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyUserActivity substitute = (ApplyUserActivity)target;
    // With no extras bundle or no "id" key, the field keeps its current value instead of becoming
    // null.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
