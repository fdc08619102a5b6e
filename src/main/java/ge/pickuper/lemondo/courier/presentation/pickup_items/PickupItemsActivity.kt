/*
 * Lists the pickups of one square and lets the courier confirm a single pickup or all of them, and
 * pull to reload. onCreate builds the data binding and views, then attaches the presenter. The
 * presenter then drives the screen through populateSquare, showError and setRefresh. Each
 * populateSquare call rebuilds the whole list from the square's filtered pickups.
 */
package ge.pickuper.lemondo.courier.presentation.pickup_items

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import ge.pickuper.lemondo.courier.R
import ge.pickuper.lemondo.courier.data.models.PickupItemModel
import ge.pickuper.lemondo.courier.databinding.ActivityPickupItemsBinding
import ge.pickuper.lemondo.courier.presentation.base.BaseActivity
import ge.pickuper.lemondo.courier.presentation.custom.SpaceItemDecoration
import ge.pickuper.lemondo.courier.presentation.helper.showSimpleDialog
import ge.pickuper.lemondo.courier.presentation.main.UserSquareRVModel
import kotlinx.android.synthetic.main.activity_pickup_items.*

class PickupItemsActivity : BaseActivity<PickupItemsPresenter>(), PickupItemsView {

    companion object {
        fun start(context: Context, squareRVModel: UserSquareRVModel) {
            val intent = Intent(context, PickupItemsActivity::class.java)
            // The square travels under the key "model", so any code reading this intent must use
            // the same key.
            intent.putExtra("model", squareRVModel)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityPickupItemsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pickup_items)
        // Sets the bound counter to zero so the layout has a value before any square arrives.
        binding.doneHouse = 0

        initViews()
        // Attached last, so the views, layout manager and listeners already exist when the
        // presenter starts calling back.
        presenter.attach(this)
    }

    private fun initViews() {

        rvPickups.layoutManager = LinearLayoutManager(this)
        rvPickups.addItemDecoration(
            SpaceItemDecoration(
                this,
                R.dimen.square_space_horizontal_margin,
                R.dimen.square_space_horizontal_margin,
                R.dimen.square_space_vertival_margin,
                null
            )
        )

        ivBack.setOnClickListener { onBackPressed() }
        // Marks every pickup only after the courier confirms; "No" just closes the dialog.
        tvAllDone.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle("Are you sure?")
                .setPositiveButton("Yes", { dialog, which ->
                    presenter.updateAllPickupStatus()
                })
                .setNegativeButton("No", { dialog, which -> })
                .show()
        }

        // The swipe spinner stays on until the presenter calls setRefresh(false).
        layoutSwipe.setOnRefreshListener { presenter.downloadUserSquares() }
    }

    // Same confirmation as the all-done button, but for the one tapped item.
    private fun onCheckPressed(pickupItemModel: PickupItemModel) {
        AlertDialog.Builder(this)
            .setTitle("Are you sure?")
            .setPositiveButton("Yes", { dialog, which ->
                presenter.updatePickupStatus(pickupItemModel)
            })
            .setNegativeButton("No", { dialog, which -> })
            .show()
    }

    override fun populateSquare(squareRVModel: UserSquareRVModel) {
        binding.squareModel = squareRVModel
        // Counts pickups not yet picked up: 5 filtered pickups with 2 picked up gives 3.
        binding.doneHouse = squareRVModel.filteredPickups.filter {
            !it.pickedUp
        }.size

        // Pending pickups first, then a null separator, then completed ones
        val list = arrayListOf<PickupItemModel?>()
        list.addAll(squareRVModel.filteredPickups.filter {
            !it.pickedUp
        }.sortedBy { it.pickupId })
        // A null entry sits between the two groups, e.g. pending ids 7 and 3 and done id 5 give
        // [3, 7, null, 5].
        list.add(null)
        list.addAll(squareRVModel.filteredPickups.filter {
            it.pickedUp
        }.sortedBy { it.pickupId })

        // A new adapter replaces the old one on each call.
        rvPickups.adapter = PickupItemsAdapter(list, { onCheckPressed(it) })
    }

    override fun showError(error: String) {
        showSimpleDialog(this, error, null, null, null)
    }

    override fun setRefresh(refresh: Boolean) {
        layoutSwipe.isRefreshing = refresh
    }
}
