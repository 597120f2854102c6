/*
 * Copies the id extra from the launching intent into a ChoiceAnswerActivity when ARouter injection
 * runs on it.
 */
package com.solbetro.exeedlife.home.views;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChoiceAnswerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChoiceAnswerActivity substitute = (ChoiceAnswerActivity)target;
    // A missing extras bundle or a missing "id" key leaves the field at its current value.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}
