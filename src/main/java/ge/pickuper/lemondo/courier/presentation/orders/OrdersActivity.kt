/*
 * Shows the courier's pickups as a list with a back button. The companion launches it, and
 * onCreate builds the views and then attaches the presenter. Rows arrive through populateOrders,
 * which fills the RecyclerView with an OrdersAdapter.
 */
package ge.pickuper.lemondo.courier.presentation.orders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import ge.pickuper.lemondo.courier.R
import ge.pickuper.lemondo.courier.data.models.PickupItemModel
import ge.pickuper.lemondo.courier.presentation.base.BaseActivity
import kotlinx.android.synthetic.main.activity_orders.*

class OrdersActivity: BaseActivity<OrdersPresenter>(), OrdersView {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OrdersActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_orders)
        initViews()
        // Runs after initViews, so rvOrders already has its layout manager by the time the
        // presenter can call populateOrders.
        presenter.attach(this)
    }

    private fun initViews() {
        rvOrders.layoutManager = LinearLayoutManager(this)
        ivBack.setOnClickListener { onBackPressed() }
    }


    override fun populateOrders(pickupItems: List<PickupItemModel>) {
        // Each call swaps in a new adapter, so the rows always match the latest list passed in.
        rvOrders.adapter = OrdersAdapter(pickupItems)
    }

}
