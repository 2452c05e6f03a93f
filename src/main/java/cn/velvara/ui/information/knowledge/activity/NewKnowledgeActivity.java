/*
 * Hosts a ProductMapFragment as the content of this screen, placed in the flContainer slot of the
 * layout.
 */
package cn.velvara.ui.information.knowledge.activity;

import android.os.Bundle;
import android.view.View;

import cn.velvara.R;
import cn.velvara.activity.BaseActivity;
import cn.velvara.ui.information.knowledge.fragment.ProductMapFragment;
import cn.velvara.util.ActivityStackControlUtil;

public class NewKnowledgeActivity extends BaseActivity implements View.OnClickListener{


    /**
     * Created fresh in every onCreate call.
     */
    private ProductMapFragment productMapFragment=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_knowledge);
        ActivityStackControlUtil.add(this);
        productMapFragment = new ProductMapFragment();
        // replace swaps out any fragment already in the container, so each onCreate leaves this
        // new instance in it.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, productMapFragment).commit();
    }
}
