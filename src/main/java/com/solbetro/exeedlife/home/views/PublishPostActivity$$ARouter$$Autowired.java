/*
 * Fills a PublishPostActivity's routing fields from its launch Intent. ARouter calls inject with
 * the activity, and the activity's initData calls it before any list callback reads type or
 * channelModel.
 */
package com.solbetro.exeedlife.home.views;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.home.model.ChannelModel;

public class PublishPostActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishPostActivity substitute = (PublishPostActivity)target;
    // The field's current value is the default, so a missing "type" extra leaves it unchanged (0
    // on a fresh activity).
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);

    // A missing extra gives null, which the activity's three list callbacks check before
    // preselecting.
    substitute.channelModel = (ChannelModel)substitute.getIntent().getSerializableExtra("channelModel");
  }
}
