/*
 * Runs the main subscription list screen: it loads every subscription from AppDataBase, lets the
 * user filter and sort them, and shows the total of the recurring ones for the chosen period. The
 * first calls set things up in a fixed order: setBinding opens the layout and database,
 * initMethods fills SubscriptionList and parses each entry's tags, and setAdapter builds the chip
 * row and the list, then sorts, filters and totals. Filter state is split between AppPref
 * (archive, all-labels, sort type, period) and fields (selected label ids and pay methods).
 * ApplyFilter rebuilds SubscriptionFilters from SubscriptionList, gives it to the adapter,
 * rebuilds the chips, re-sorts and re-totals. Results from the add, view, currency and restore
 * screens arrive in onActivityResult, which updates both lists and reruns ApplyFilter. The drawer
 * also offers share, rating, backup, purchase and sign-out.
 */
package com.ixlevex.subscriptionsapp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.mynameismidori.currencypicker.CurrencyPicker;
import com.mynameismidori.currencypicker.CurrencyPickerListener;
import com.mynameismidori.currencypicker.ExtendedCurrency;
import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.adapter.PayMethodAdapter;
import com.ixlevex.subscriptionsapp.adapter.SubscriptionAdapter;
import com.ixlevex.subscriptionsapp.adapter.TagViewAdapterNew;
import com.ixlevex.subscriptionsapp.adapter.TagViewAdapterfilter;
import com.ixlevex.subscriptionsapp.backupRestore.BackupRestore;
import com.ixlevex.subscriptionsapp.backupRestore.BackupRestoreProgress;
import com.ixlevex.subscriptionsapp.backupRestore.OnBackupRestore;
import com.ixlevex.subscriptionsapp.backupRestore.RestoreDriveListActivity;
import com.ixlevex.subscriptionsapp.backupRestore.RestoreRowModel;
import com.ixlevex.subscriptionsapp.baseClass.BaseActivityBinding;
import com.ixlevex.subscriptionsapp.dailyAlarm.AlarmUtil;
import com.ixlevex.subscriptionsapp.database.AppDataBase;
import com.ixlevex.subscriptionsapp.databinding.ActivityDrawerBinding;
import com.ixlevex.subscriptionsapp.databinding.DialogFilternewBinding;
import com.ixlevex.subscriptionsapp.databinding.DialogSortBinding;
import com.ixlevex.subscriptionsapp.interfaces.OnRecyclerItemClick;
import com.ixlevex.subscriptionsapp.model.LabelMasterModel;
import com.ixlevex.subscriptionsapp.model.PayMethodModel;
import com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel;
import com.ixlevex.subscriptionsapp.model.TagModel;
import com.ixlevex.subscriptionsapp.utils.AppPref;
import com.ixlevex.subscriptionsapp.utils.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MainActivity extends BaseActivityBinding implements CurrencyPickerListener {

     ActivityDrawerBinding binding;
     AppDataBase db;
     SubscriptionAdapter subscriptionAdapter;
     /**
      * Master list of every subscription read from the database. Filtering always starts again
      * from this list, so each add, edit or delete must reach it as well as the adapter's list.
      */
     private List<SubscriptionCombineModel> SubscriptionList = new ArrayList<>();
     /**
      * Sort and filter dialogs are rebuilt each time they open. The fields keep the latest
      * instance so the click listeners can dismiss it.
      */
     Dialog DialogSort, dialogFilter;
     TagViewAdapterfilter adapter;
     private CurrencyPicker mCurrencyPicker;
     PayMethodAdapter payMethodAdapter;
     /**
      * Running sum written by TotalCount. It is reset to zero at the start of each call, so calls
      * never add to an old value.
      */
     Double TotalCount = 0.0;
     /**
      * Label ids the user confirmed in the filter dialog. ApplyFilter compares them with the
      * comma-split tags of each subscription.
      */
     List<String> filterLabels = new ArrayList<>();
     /**
      * Pay method values confirmed in the filter dialog. They narrow the label result, or they
      * select entries on their own when no label is chosen.
      */
     List<String> payMethod = new ArrayList<>();
     /**
      * Texts shown as removable chips above the list. ApplyFilter rebuilds it from filterLabels,
      * then payMethod, then the archive text and the all-labels text when those prefs are on.
      */
     List<String> AllList = new ArrayList<>();
     /**
      * Filtered and sorted list handed to the adapter. It is cleared and rebuilt by ApplyFilter,
      * ClearFilter and UnArchiveList.
      */
     List<SubscriptionCombineModel> SubscriptionFilters = new ArrayList<>();
     /**
      * True while any filter is active. ClearFilter only resets state when this or one of the
      * archive or all-labels prefs is on.
      */
     boolean IsFilter = false;
     /**
      * Working selection models for the filter dialog. They are reloaded from the database on
      * every open and read back when OK is pressed.
      */
     List<TagModel> labelsModels = new ArrayList<>();
     List<PayMethodModel> payMethodModels = new ArrayList<>();
     /**
      * Working copies of the all-labels and archive switches while the filter dialog is open. They
      * reach AppPref only when OK is pressed, and SelectFilterType reloads them from AppPref on
      * every open, so Cancel discards changes.
      */
     boolean IsAll = false, IsArchive = false;
     /**
      * Public static flag read by onBackPressed. Other classes can set it; this class only ever
      * sets it to false.
      */
     public static boolean showRateUs = false;
     private BackupRestore backupRestore;
     TagViewAdapterNew tagViewAdapterNew;

     private BackupRestoreProgress progressDialog;

    @Override
    protected void setBinding() {
        // Inflates the drawer layout and opens the database. Every later setup step reads binding
        // and db, so this must run first. The daily alarm is scheduled again each time the
        // activity is created.
        binding = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_drawer);
        db = AppDataBase.getAppDatabase(context);
        AlarmUtil.setAlarm(context);
    }

    @Override
    protected void initVariable() {
        // Shows the saved period (weekly, monthly or yearly) that the total is computed for. The
        // img_filter button cycles it.
        binding.includedMainView.TxtType.setText(AppPref.getFilterType(context));
        // Builds the currency picker with every currency the library provides. Its only callback
        // here, onSelectCurrency, just shows the chosen symbol in a toast.
        mCurrencyPicker = CurrencyPicker.newInstance("Select Currency");
        binding.TxtCurr.setText(context.getString(R.string.currency) + " : " + AppPref.getCurrencyCode(context));
        ArrayList<ExtendedCurrency> list = new ArrayList<>();
        for (ExtendedCurrency ec : ExtendedCurrency.getAllCurrencies()) {
            list.add(ec);
        }
        mCurrencyPicker.setCurrenciesList(list);
        mCurrencyPicker.setListener(this);
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.includedMainView.toolBar);
        setTitle(context.getString(R.string.my_subscriptions));
        binding.includedMainView.toolBar.setNavigationIcon(R.drawable.ic_menu4);
        // The navigation icon opens the side drawer instead of going back.
        binding.includedMainView.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCloseDrawer(true);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Both menu items open dialogs. The event is still passed to the superclass afterwards.
        switch (item.getItemId()) {
            case R.id.filter:
                OPenFilterDialog();
                break;
            case R.id.sort:
                OpenSortDialog();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void setOnClicks() {
        // One shared onClick in this class handles the add button, the period toggle and every
        // drawer row, switching on the view id.
        binding.includedMainView.BtnAdd.setOnClickListener(this);
        binding.includedMainView.imgFilter.setOnClickListener(this);
        binding.llCurrency.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
        binding.llPolicy.setOnClickListener(this);
        binding.llServices.setOnClickListener(this);
        binding.llRateus.setOnClickListener(this);
        binding.llLabel.setOnClickListener(this);
        binding.llPro.setOnClickListener(this);
        binding.llBackup.setOnClickListener(this);
        binding.llLogout.setOnClickListener(this);
        binding.llMyBudget.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        // The backup helper and its progress dialog are shared by the drawer backup action and by
        // the sign-in result handled in handleSignIn.
        backupRestore = new BackupRestore(MainActivity.this);
        progressDialog = new BackupRestoreProgress(MainActivity.this);

        // When the show-labels pref is off, false is written back and the switch image is left as
        // inflated. Only the on state changes the image.
        if (!AppPref.IsShowLabels(context)) {
            AppPref.setShowLabels(context, false);
        } else {
            binding.ImgLabel.setImageResource(R.drawable.switch_on);
        }
        // Reads every subscription once. Later screens return their changes through
        // onActivityResult; only a restore reloads from the database again.
        SubscriptionList.addAll(db.subscriptiondao().getAllnew());
        Glide.with(context).load(R.drawable.no_data).into(binding.includedMainView.ImgNoData);

        // Turns each entry's comma-separated tag string into label models for display. Entries
        // with null tags keep whatever label models they had.
        for (int i = 0; i < SubscriptionList.size(); i++) {
            if (SubscriptionList.get(i).getTags() != null) {
                List<LabelMasterModel> list = new ArrayList<>();
                List<String> tagParts = new ArrayList<>(Arrays.asList(SubscriptionList.get(i).getTags().split(",")));
                for (int j = 0; j < tagParts.size(); j++) {
                    // Blank pieces are skipped. For example, "Work, ,Music" splits into "Work",
                    // " ", "Music"; the second trims to empty, so Work and Music become labels.
                    if (!tagParts.get(j).trim().equals("")) {
                        list.add(new LabelMasterModel(tagParts.get(j).trim(), false));
                    }
                }
                SubscriptionList.get(i).setLabelsModels(list);
            }
        }
    }

    /**
     * Sums CountValue over the recurring entries currently in the adapter, so the total follows
     * the active filter. One-time entries are skipped. For example, recurring values 10.0 and 5.5
     * plus a one-time 100.0 show as the currency symbol followed by 15.5 formatted with
     * Constants.df.
     */
    public void TotalCount() {
        TotalCount = 0.0;
        for (int i = 0; i < subscriptionAdapter.getArrayList().size(); i++) {
            if (subscriptionAdapter.getArrayList().get(i).getSubscriptionmodel().getBillType() == Constants.BILL_TYPE_RECURR) {
                TotalCount = TotalCount + subscriptionAdapter.getArrayList().get(i).getSubscriptionmodel().CountValue(context);
            }
        }
        binding.includedMainView.TxtAmount.setText(AppPref.getCurrencySymbol(context) + Constants.df.format(TotalCount));
    }

    @Override
    protected void setAdapter() {
        final LinearLayoutManager manager1 = new LinearLayoutManager(context);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.includedMainView.recyclerFilter.setLayoutManager(manager1);
        // The chip row is bound to AllList. Flag 2 from a chip means remove. The code finds out
        // which filter that chip came from by comparing its text, clears that filter, drops the
        // chip and runs ApplyFilter again.
        tagViewAdapterNew = new TagViewAdapterNew(context, true, AllList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int flag) {
                if (flag == Constants.CLICK_TYPE_DELETE) {
                    // The all-labels and archive chips are matched by their display strings, so
                    // these must match the strings ApplyFilter adds to AllList.
                    if (AllList.get(position).equalsIgnoreCase(context.getString(R.string.all_labels))) {
                        AppPref.setIsAllLabels(context, false);
                        AllList.remove(position);
                        tagViewAdapterNew.notifyItemRemoved(position);
                        ApplyFilter();
                    } else if (AllList.get(position).equalsIgnoreCase(context.getString(R.string.txt_archive))) {
                        AppPref.setArchive(context, false);
                        AllList.remove(position);
                        tagViewAdapterNew.notifyItemRemoved(position);
                        ApplyFilter();
                    } else {
                        // A label chip is checked before a pay-method chip. If a label id and a
                        // pay method share the same text, only the label filter is removed.
                        if (filterLabels.contains(AllList.get(position))) {
                            filterLabels.remove(AllList.get(position));
                            AllList.remove(position);
                            tagViewAdapterNew.notifyItemRemoved(position);
                            ApplyFilter();
                        } else if (payMethod.contains(AllList.get(position))) {
                            payMethod.remove(AllList.get(position));
                            AllList.remove(position);
                            tagViewAdapterNew.notifyItemRemoved(position);
                            ApplyFilter();
                        }
                    }
                }
            }
        });
        binding.includedMainView.recyclerFilter.setAdapter(tagViewAdapterNew);


        final LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.includedMainView.recyclerList.setLayoutManager(manager);
        // The list adapter starts on the full SubscriptionList. setAdapter then swaps in the
        // filtered list through ApplyFilter or UnArchiveList.
        subscriptionAdapter = new SubscriptionAdapter(context, false, SubscriptionList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int Position, int Flag) {
                Intent intent = new Intent(context, ActivityView.class);
                // A tap opens the detail screen for the row at that position in the adapter's
                // current list, not in SubscriptionList. The result returns as RESULT_VIEW.
                intent.putExtra("model", subscriptionAdapter.getArrayList().get(Position));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, Constants.RESULT_VIEW);
            }
        });
        binding.includedMainView.recyclerList.setAdapter(subscriptionAdapter);
        binding.includedMainView.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling down slides the add button below the screen edge, by its height plus
                // 70 pixels. Any other scroll brings it back to its resting position.
                if (scrollY > oldScrollY) {
                    binding.includedMainView.BtnAdd.animate().translationY(binding.includedMainView.BtnAdd.getHeight() + 70).setInterpolator(new AccelerateInterpolator(2)).start();
                } else {
                    binding.includedMainView.BtnAdd.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).start();
                }
            }
        });
        // Sorting runs before filtering here because ApplyFilter re-sorts at its end, while
        // UnArchiveList does not.
        ApplySort();
        SetNoData();
        // With the archive pref saved on, the full filter pass runs so that only archived entries
        // show. Otherwise the list starts as every non-archived entry.
        if (AppPref.IsArchive(context)) {
            ApplyFilter();
        } else {
            UnArchiveList();
        }
        TotalCount();
    }

    /**
     * Appends every non-archived entry to SubscriptionFilters without clearing it first. Each
     * caller clears it beforehand or calls it while it is still empty. The method does not sort,
     * so callers that need order sort afterwards.
     */
    public void UnArchiveList() {
        for (int i = 0; i < SubscriptionList.size(); i++) {
            if (!SubscriptionList.get(i).getSubscriptionmodel().isArchive()) {
                SubscriptionFilters.add(SubscriptionList.get(i));
            }
        }
        subscriptionAdapter.SetArrayList(SubscriptionFilters);
        subscriptionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Every drawer row closes the drawer except the label switch, so the drawer stays open
        // while that setting is toggled.
        if (v.getId() != R.id.ll_label)
            openCloseDrawer(false);
        switch (v.getId()) {
            case R.id.Btn_add:
                Intent intent1 = new Intent(context, ActivitySubscriptions.class);
                intent1.putExtra("IsEdit", false);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent1, Constants.RESULT_ADD);
                break;
            case R.id.img_filter:
                // Cycles the period: monthly to yearly to weekly and back to monthly. A stored
                // value that is none of these three is left unchanged. Rows are redrawn and the
                // total is recomputed after the change.
                if (AppPref.getFilterType(context).equals(Constants.MONTHLY)) {
                    AppPref.SetFilterType(context, Constants.YEARLY);
                } else if (AppPref.getFilterType(context).equals(Constants.YEARLY)) {
                    AppPref.SetFilterType(context, Constants.WEEKLY);
                } else if (AppPref.getFilterType(context).equals(Constants.WEEKLY)) {
                    AppPref.SetFilterType(context, Constants.MONTHLY);
                }
                binding.includedMainView.TxtType.setText(AppPref.getFilterType(context));
                subscriptionAdapter.notifyDataSetChanged();
                SetNoData();
                TotalCount();
                break;
            case R.id.ll_label:
                // Flips the show-labels pref and its switch image, then redraws every row so the
                // adapter can read the new setting.
                if (AppPref.IsShowLabels(context)) {
                    AppPref.setShowLabels(context, false);
                    binding.ImgLabel.setImageResource(R.drawable.switch_off);
                } else {
                    AppPref.setShowLabels(context, true);
                    binding.ImgLabel.setImageResource(R.drawable.switch_on);
                }
                subscriptionAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_currency:
                // Opens the currency screen. Its reply comes back under result code FROM_CURR,
                // handled in onActivityResult.
                startActivityForResult(new Intent(MainActivity.this, ActivityCurrency.class), Constants.FROM_CURR);
                break;
            case R.id.ll_MyBudget:
                Constants.openUrl(context, "https://play.google.com/store/apps/details?id=com.example.companionapp");
                break;
            case R.id.ll_backup:
                // Backup is only offered when the ad-free pref is set. Otherwise the purchase
                // screen opens instead.
                if (AppPref.getIsAdfree(MainActivity.this)) {
                    OPenBackupDialog();
                } else {
                    startActivity(new Intent(MainActivity.this, ActivityPurchase.class));
                }
                break;
            case R.id.ll_share:
                shareapp();
                break;
            case R.id.ll_rateus:
                showRattingDialog(context, true);
                break;
            case R.id.ll_pro:
                startActivity(new Intent(MainActivity.this, ActivityPurchase.class));
                break;
            case R.id.ll_logout:
                signOut();
                break;
            case R.id.ll_policy:
                Constants.openUrl(context, Constants.PRIVACY_POLICY_URL);
                break;
            case R.id.ll_services:
                Constants.openUrl(context, Constants.TERMS_SERVICES);
                break;
        }
    }


    private void signOut() {
        // Sign-out runs only if an account is currently signed in. The completion callback is
        // empty, so nothing on screen changes afterwards.
        if (GoogleSignIn.getLastSignedInAccount(context) != null) {
            buildGoogleSignInClient().signOut().addOnCompleteListener(this, new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {

                }
            });
        }
    }


    private GoogleSignInClient buildGoogleSignInClient() {
        // Requests email, profile and id on top of the default sign-in scopes. A fresh client is
        // built on each call.
        GoogleSignInOptions signInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail().requestProfile().requestId().build();
        return GoogleSignIn.getClient(context, signInOptions);
    }

    public void shareapp() {
        // Any exception while building or starting the share chooser is caught and ignored, so a
        // failure leaves the screen unchanged.
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            i.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_full_name) + "\n\nManage your one-time and recurring subscriptions and track every payment.\n- Create archive one-time and recurring subscriptions.\n- Add custom reminders for each subscription. \n- Drive backup and restore.\n\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
            startActivity(Intent.createChooser(i, "Share via"));
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SubscriptionCombineModel model;
        // The branches switch on resultCode, not requestCode. The called screens must set
        // RESULT_ADD, RESULT_VIEW, FROM_CURR or 1009 as their result code. Only the sign-in branch
        // tests requestCode, and it is reached only when the result code matches none of the
        // others.
        if (data != null) {
            if (resultCode == Constants.RESULT_ADD) {
                model = data.getParcelableExtra("model");
                if (data.getBooleanExtra("Isadd", false)) {
                    // The new entry goes into both lists so the adapter shows it at once.
                    // ApplyFilter then rebuilds the adapter list from SubscriptionList, which
                    // decides whether the entry passes the current filter.
                    SubscriptionList.add(model);
                    subscriptionAdapter.getArrayList().add(model);
                    subscriptionAdapter.notifyItemInserted(subscriptionAdapter.getArrayList().size() - 1);
                    SetNoData();
                    ApplyFilter();
                    TotalCount();
                }
            } else if (resultCode == Constants.RESULT_VIEW) {
                model = data.getParcelableExtra("model");
                if (data.getBooleanExtra("IsEdit", false)) {
                    // Both lists are searched with indexOf, so the returned model must be equal to
                    // the stored one. An index of -1 would make the set or remove call below
                    // throw.
                    int Position = subscriptionAdapter.getArrayList().indexOf(model);
                    int ListPosition = SubscriptionList.indexOf(model);
                    subscriptionAdapter.getArrayList().set(Position, model);
                    SubscriptionList.set(ListPosition, model);
                    subscriptionAdapter.notifyItemChanged(Position);
                    SetNoData();
                    ApplyFilter();
                    TotalCount();
                } else if (data.getBooleanExtra("IsDelete", false)) {
                    int position = subscriptionAdapter.getArrayList().indexOf(model);
                    int ListPosition = SubscriptionList.indexOf(model);
                    // Removes the entry from the adapter's list and from the master list, so the
                    // ApplyFilter call after it cannot bring the entry back.
                    subscriptionAdapter.getArrayList().remove(position);
                    SubscriptionList.remove(ListPosition);
                    subscriptionAdapter.notifyItemRemoved(position);
                    SetNoData();
                    ApplyFilter();
                    TotalCount();
                } else if (data.getBooleanExtra("Isduplicate", false)) {
                    // A duplicate comes back as a new model and is added to both lists like a new
                    // entry.
                    model = data.getParcelableExtra("model");
                    subscriptionAdapter.getArrayList().add(model);
                    SubscriptionList.add(model);
                    subscriptionAdapter.notifyItemInserted(subscriptionAdapter.getArrayList().size() - 1);
                    SetNoData();
                    ApplyFilter();
                    TotalCount();
                }
            } else if (resultCode == Constants.FROM_CURR) {
                // The currency screen returns the symbol under the "curr" key. The drawer label
                // shows the code from AppPref, and the rows, filter and total are refreshed so
                // amounts show the new symbol.
                AppPref.SetCurrencySymbol(context, data.getStringExtra("curr"));
                binding.TxtCurr.setText(context.getString(R.string.currency) + " : " + AppPref.getCurrencyCode(context));
                subscriptionAdapter.notifyDataSetChanged();
                SetNoData();
                ApplyFilter();
                TotalCount();
            } else if (resultCode == 1009) {
                // After a successful restore, the master list is reloaded from the database.
                // IsFilter is forced true so ClearFilter always runs its reset, which rebuilds the
                // adapter list from the new data. The result is then sorted, since ClearFilter
                // does not sort.
                if (data.getBooleanExtra("backupScuccess", false)) {
                    SubscriptionList.clear();
                    SubscriptionList.addAll(db.subscriptiondao().getAllnew());
                    IsFilter = true;
                    ClearFilter();
                    ApplySort();
                }
            } else if (requestCode == Constants.REQUEST_CODE_SIGN_IN) {
                handleSignIn(data);
            }
        }

    }

    private void handleSignIn(Intent data) {
        // Finishes the sign-in through the backup helper, which then takes the backup and reports
        // its result here; a second backupData call would upload a second backup.
        backupRestore.handleSignInResult(data, true, false, null
                , progressDialog, new OnBackupRestore() {
                    @Override
                    public void onSuccess(boolean result) {
                        Snackbar.make(binding.drawerLayout, getString(result ? R.string.export_successfully : R.string.failed_to_import), Snackbar.LENGTH_LONG).show();
                    }

                    @Override
                    public void getList(ArrayList<RestoreRowModel> list) {

                    }
                });
    }

    /**
     * Builds the filter dialog from fresh database rows. Labels and pay methods already in the
     * active filter are pre-selected, so reopening the dialog shows the current state.
     */
    public void OPenFilterDialog() {
        labelsModels.clear();
        payMethodModels.clear();
        labelsModels.addAll(db.labelMasterDao().getAllTags());
        payMethodModels.addAll(db.subscriptiondao().getPayMethod());
        for (int i = 0; i < filterLabels.size(); i++) {
            for (int j = 0; j < labelsModels.size(); j++) {
                // Plain equality, not String.matches: a label or pay method such as "Card (Visa)"
                // is no regular expression.
                if (labelsModels.get(j).getLabel_Id().equals(filterLabels.get(i))) {
                    labelsModels.get(j).setSelected(true);
                }
            }
        }
        for (int i = 0; i < payMethod.size(); i++) {
            for (int j = 0; j < payMethodModels.size(); j++) {
                if (payMethodModels.get(j).getPayMethod().equals(payMethod.get(i))) {
                    payMethodModels.get(j).setSelected(true);
                }
            }
        }
        DialogFilternewBinding filterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_filternew, null, false);
        dialogFilter = new Dialog(context);
        dialogFilter.setContentView(filterBinding.getRoot());
        // The dialog fills the screen width and takes only the height its content needs. The
        // transparent background lets the layout's own shape show.
        dialogFilter.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogFilter.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // An empty label or pay-method section shows its no-data text. The list is set INVISIBLE
        // rather than GONE, so it keeps its space.
        if (labelsModels.size() > 0) {
            filterBinding.TxtNoData.setVisibility(View.GONE);
            filterBinding.recyclerLabels.setVisibility(View.VISIBLE);
        } else {
            filterBinding.TxtNoData.setVisibility(View.VISIBLE);
            filterBinding.recyclerLabels.setVisibility(View.INVISIBLE);
        }

        if (payMethodModels.size() > 0) {
            filterBinding.TxtNoData1.setVisibility(View.GONE);
            filterBinding.recyclerList.setVisibility(View.VISIBLE);
        } else {
            filterBinding.TxtNoData1.setVisibility(View.VISIBLE);
            filterBinding.recyclerList.setVisibility(View.INVISIBLE);
        }


        if (AppPref.IsArchive(context)) {
            filterBinding.SwitchArchive.setImageResource(R.drawable.switch_on);
        } else {
            filterBinding.SwitchArchive.setImageResource(R.drawable.switch_off);
        }

        FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
        FlexboxLayoutManager manager1 = new FlexboxLayoutManager(context);
        filterBinding.recyclerLabels.setLayoutManager(manager);
        filterBinding.recyclerList.setLayoutManager(manager1);
        // Must run after setContentView, because it looks up the switches through the dialog's
        // views. It also copies the saved archive and all-labels prefs into IsAll and IsArchive.
        SelectFilterType();
        filterBinding.BtnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear resets the switches, empties every filter through ClearFilter, sorts and
                // closes the dialog. ClearFilter does not sort, so without ApplySort the list
                // would fall back to the order of the first sort instead of the saved one.
                filterBinding.SwitchArchive.setImageResource(R.drawable.switch_off);
                filterBinding.SwitchFilter.setImageResource(R.drawable.switch_off);
                ClearFilter();
                ApplySort();
                dialogFilter.dismiss();
            }
        });

        filterBinding.BtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFilter.dismiss();
            }
        });

        filterBinding.BtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK commits the dialog state: it saves both switches to AppPref and rebuilds
                // filterLabels and payMethod from the selected models, in model order. ApplyFilter
                // then reads those prefs and lists.
                filterLabels.clear();
                payMethod.clear();
                AppPref.setArchive(context, IsArchive);
                AppPref.setIsAllLabels(context, IsAll);
                for (int i = 0; i < labelsModels.size(); i++) {
                    if (labelsModels.get(i).isSelected()) {
                        filterLabels.add(labelsModels.get(i).getLabel_Id());
                    }
                }
                for (int i = 0; i < payMethodModels.size(); i++) {
                    if (payMethodModels.get(i).isSelected()) {
                        payMethod.add(payMethodModels.get(i).getPayMethod());
                    }
                }
                ApplyFilter();
                dialogFilter.dismiss();
            }
        });
        // Tapping a label or pay-method chip only toggles its selected flag inside the dialog. The
        // active filter changes when OK is pressed.
        adapter = new TagViewAdapterfilter(context, labelsModels, new OnRecyclerItemClick() {
            @Override
            public void onClick(int Position, int Flag) {
                if (labelsModels.get(Position).isSelected()) {
                    labelsModels.get(Position).setSelected(false);
                } else {
                    labelsModels.get(Position).setSelected(true);
                }
                adapter.notifyItemChanged(Position);
            }
        });
        filterBinding.recyclerLabels.setAdapter(adapter);

        payMethodAdapter = new PayMethodAdapter(context, payMethodModels, new OnRecyclerItemClick() {
            @Override
            public void onClick(int Position, int Flag) {
                if (payMethodModels.get(Position).isSelected()) {
                    payMethodModels.get(Position).setSelected(false);
                } else {
                    payMethodModels.get(Position).setSelected(true);
                }
                payMethodAdapter.notifyItemChanged(Position);
            }
        });
        filterBinding.recyclerList.setAdapter(payMethodAdapter);


        // Toggles between any-of and all-of label matching in IsAll only. The pref is written when
        // OK is pressed.
        dialogFilter.findViewById(R.id.Switch_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsAll) {
                    IsAll = false;
                    filterBinding.SwitchFilter.setImageResource(R.drawable.switch_off);
                    filterBinding.TxtLabel.setText(context.getString(R.string.subscription_contains_one_of_the_labels));
                } else {
                    IsAll = true;
                    filterBinding.SwitchFilter.setImageResource(R.drawable.switch_on);
                    filterBinding.TxtLabel.setText(R.string.all_laebls);
                }
            }
        });

        // Toggles between showing only archived and only active entries in IsArchive. Like IsAll,
        // it is saved only on OK.
        filterBinding.SwitchArchive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsArchive) {
                    IsArchive = false;
                    filterBinding.SwitchArchive.setImageResource(R.drawable.switch_off);
                    filterBinding.TileArchive.setText(context.getString(R.string.only_show_active_subscriptions));
                } else {
                    IsArchive = true;
                    filterBinding.TileArchive.setText(R.string.only_archived);
                    filterBinding.SwitchArchive.setImageResource(R.drawable.switch_on);
                }
            }
        });
        dialogFilter.show();
    }


    /**
     * Does nothing unless some filter is active, so calling it with no filter leaves the list as
     * it is. When it runs, it resets every filter field, both prefs and the dialog models, then
     * shows all non-archived entries and recomputes the total and no-data view.
     */
    public void ClearFilter() {
        if (IsFilter || AppPref.IsAllAlLabels(context) || AppPref.IsArchive(context)) {
            IsAll = false;
            IsFilter = false;
            IsArchive = false;
            filterLabels.clear();
            payMethod.clear();
            AllList.clear();
            subscriptionAdapter.notifyDataSetChanged();
            binding.includedMainView.recyclerFilter.setVisibility(View.GONE);
            SubscriptionFilters.clear();
            AppPref.setArchive(context, IsArchive);
            AppPref.setIsAllLabels(context, IsAll);
            for (int i = 0; i < labelsModels.size(); i++) {
                labelsModels.get(i).setSelected(false);
            }
            for (int i = 0; i < payMethodModels.size(); i++) {
                payMethodModels.get(i).setSelected(false);
            }
            UnArchiveList();
            TotalCount();
            SetNoData();
        }
    }

    public void SelectFilterType() {
        // Copies the saved switches into IsAll and IsArchive so that changes abandoned through
        // Cancel do not carry over into the next opening.
        IsAll = AppPref.IsAllAlLabels(context);
        if (!AppPref.IsAllAlLabels(context)) {
            ((ImageView) dialogFilter.findViewById(R.id.Switch_filter)).setImageResource(R.drawable.switch_off);
            ((TextView) dialogFilter.findViewById(R.id.Txt_label)).setText(context.getString(R.string.subscription_contains_one_of_the_labels));
        } else {
            ((ImageView) dialogFilter.findViewById(R.id.Switch_filter)).setImageResource(R.drawable.switch_on);
            ((TextView) dialogFilter.findViewById(R.id.Txt_label)).setText(R.string.all_laebls);
        }

        IsArchive = AppPref.IsArchive(context);
        if (!IsArchive) {
            ((ImageView) dialogFilter.findViewById(R.id.Switch_archive)).setImageResource(R.drawable.switch_off);
            ((TextView) dialogFilter.findViewById(R.id.Tile_archive)).setText(context.getString(R.string.only_show_active_subscriptions));
        } else {
            ((TextView) dialogFilter.findViewById(R.id.Tile_archive)).setText(R.string.only_archived);
            ((ImageView) dialogFilter.findViewById(R.id.Switch_archive)).setImageResource(R.drawable.switch_on);
        }
    }

    public void OpenSortDialog() {
        // Builds the sort dialog and checks the option whose visible text equals the saved sort
        // type, ignoring case. If none matches, no option is checked.
        DialogSortBinding sortBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_sort, null, false);
        DialogSort = new Dialog(MainActivity.this);
        DialogSort.setContentView(sortBinding.getRoot());
        DialogSort.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        DialogSort.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        sortBinding.NameDesc.setChecked(false);
        if (sortBinding.NameDesc.getText().toString().equalsIgnoreCase(AppPref.getSortType(context))) {
            sortBinding.NameDesc.setChecked(true);
        } else if (sortBinding.NameAsc.getText().toString().equalsIgnoreCase(AppPref.getSortType(context))) {
            sortBinding.NameAsc.setChecked(true);
        } else if (sortBinding.priceAsc.getText().toString().equalsIgnoreCase(AppPref.getSortType(context))) {
            sortBinding.priceAsc.setChecked(true);
        } else if (sortBinding.priceDesc.getText().toString().equalsIgnoreCase(AppPref.getSortType(context))) {
            sortBinding.priceDesc.setChecked(true);
        } else if (sortBinding.billAsc.getText().toString().equalsIgnoreCase(AppPref.getSortType(context))) {
            sortBinding.billAsc.setChecked(true);
        } else if (sortBinding.billDesc.getText().toString().equalsIgnoreCase(AppPref.getSortType(context))) {
            sortBinding.billDesc.setChecked(true);
        }

        sortBinding.NameAsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sort type is stored as the button's display text. ApplySort compares it with
                // string resources, so each button's text must equal the matching resource or the
                // sort does nothing.
                AppPref.setSortType(context, sortBinding.NameAsc.getText().toString());
                ApplySort();
                DialogSort.dismiss();
            }
        });

        sortBinding.NameDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPref.setSortType(context, sortBinding.NameDesc.getText().toString());
                ApplySort();

                DialogSort.dismiss();
            }
        });

        sortBinding.priceAsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPref.setSortType(context, sortBinding.priceAsc.getText().toString());
                ApplySort();

                DialogSort.dismiss();
            }
        });

        sortBinding.priceDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPref.setSortType(context, sortBinding.priceDesc.getText().toString());
                ApplySort();

                DialogSort.dismiss();
            }
        });

        sortBinding.billAsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPref.setSortType(context, sortBinding.billAsc.getText().toString());
                ApplySort();


                DialogSort.dismiss();
            }
        });

        sortBinding.billDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPref.setSortType(context, sortBinding.billDesc.getText().toString());
                ApplySort();
                DialogSort.dismiss();

            }
        });

        sortBinding.BtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogSort.dismiss();
            }
        });

        DialogSort.show();
    }

    /**
     * Filtering runs in three passes over SubscriptionList. It selects by labels and pay methods,
     * then keeps or drops archived entries, and then publishes the result, rebuilds the chips,
     * sorts and totals.
     */
    public void ApplyFilter() {
        SubscriptionFilters.clear();
        if (filterLabels.size() > 0) {
            for (int i = 0; i < SubscriptionList.size(); i++) {
                // Tags are split on commas and compared as split, without trimming. For example,
                // "Work, Music" splits into "Work" and " Music", and the second piece will not
                // match a filter of "Music".
                String[] tagParts = SubscriptionList.get(i).getTags().split(",");
                if (tagParts.length > 0) {
                    // Any-of mode adds an entry as soon as one of its tags is in filterLabels.
                    // All-of mode needs every selected label among its tags. For example, with filters
                    // Work and Music, tags "Work,Video" pass any-of but fail all-of.
                    if (!AppPref.IsAllAlLabels(context)) {
                        for (String s : tagParts) {
                            if (filterLabels.contains(s)) {
                                if (!SubscriptionFilters.contains(SubscriptionList.get(i))) {
                                    SubscriptionFilters.add(SubscriptionList.get(i));
                                }
                                break;
                            }
                        }
                    } else {
                        if (new ArrayList<>(Arrays.asList(SubscriptionList.get(i).getTags().split(","))).containsAll(filterLabels)) {
                            if (!SubscriptionFilters.contains(SubscriptionList.get(i))) {
                                SubscriptionFilters.add(SubscriptionList.get(i));
                            }
                        }
                    }
                }
            }

            // When labels are chosen, pay methods narrow the label result (both must match). The
            // loop runs backwards so removals do not shift the indexes still to be visited.
            if (payMethod.size() > 0) {
                for (int i = SubscriptionFilters.size() - 1; i >= 0; i--) {
                    if (!payMethod.contains(SubscriptionFilters.get(i).getSubscriptionmodel().getPayMethod())) {
                        SubscriptionFilters.remove(i);
                    }
                }
            }
        } else {
            // With no label chosen, pay methods alone select entries from the master list.
            if (payMethod.size() > 0) {
                for (int i = 0; i < SubscriptionList.size(); i++) {
                    if (payMethod.contains(SubscriptionList.get(i).getSubscriptionmodel().getPayMethod())) {
                        SubscriptionFilters.add(SubscriptionList.get(i));
                    }
                }
            }
        }

        // Keep only archived entries when the archive filter is on, otherwise drop them
        List<SubscriptionCombineModel> list = new ArrayList<>();
        // With archive on and filter results present, the non-archived ones are removed. With
        // archive on and no results, the archived entries fill the list only when no label or pay
        // filter is set; if those filters matched nothing, the list stays empty.
        if (AppPref.IsArchive(context)) {
            if (SubscriptionFilters.size() > 0) {
                for (int i = 0; i < SubscriptionFilters.size(); i++) {
                    if (!SubscriptionFilters.get(i).getSubscriptionmodel().isArchive()) {
                        if (!list.contains(SubscriptionFilters.get(i))) {
                            list.add(SubscriptionFilters.get(i));
                        }
                    }
                }
                SubscriptionFilters.removeAll(list);
            } else {
                if (payMethod.size() == 0 && filterLabels.size() == 0) {
                    for (int i = 0; i < SubscriptionList.size(); i++) {
                        if (SubscriptionList.get(i).getSubscriptionmodel().isArchive()) {
                            if (!list.contains(SubscriptionList.get(i))) {
                                list.add(SubscriptionList.get(i));
                            }
                        }
                    }
                    SubscriptionFilters.addAll(list);
                }
            }
        } else {
            // With archive off, archived entries are dropped from a non-empty result. An empty
            // result with no label or pay filter becomes the full active list through
            // UnArchiveList.
            if (SubscriptionFilters.size() > 0) {
                for (int i = 0; i < SubscriptionList.size(); i++) {
                    if (SubscriptionList.get(i).getSubscriptionmodel().isArchive()) {
                        if (!list.contains(SubscriptionList.get(i))) {
                            list.add(SubscriptionList.get(i));
                        }
                    }
                }
                SubscriptionFilters.removeAll(list);
            } else {
                if (payMethod.size() == 0 && filterLabels.size() == 0) {
                    UnArchiveList();
                }
            }
        }

        subscriptionAdapter.SetArrayList(SubscriptionFilters);
        subscriptionAdapter.notifyDataSetChanged();
        SetNoData();
        // The chip row is shown only while some filter is active. AllList is rebuilt from scratch
        // each time, so a chip removed earlier never comes back on its own.
        if (payMethod.size() > 0 || filterLabels.size() > 0 || AppPref.IsArchive(context) || AppPref.IsAllAlLabels(context)) {
            IsFilter = true;
            AllList.clear();
            AllList.addAll(filterLabels);
            AllList.addAll(payMethod);
            if (AppPref.IsArchive(context)) {
                AllList.add(getString(R.string.txt_archive));
            }
            if (AppPref.IsAllAlLabels(context)) {
                AllList.add(getString(R.string.all_labels));
            }
            tagViewAdapterNew.notifyDataSetChanged();
            binding.includedMainView.recyclerFilter.setVisibility(View.VISIBLE);
        } else {
            IsFilter = false;
            binding.includedMainView.recyclerFilter.setVisibility(View.GONE);
        }
        // Sorting runs after the adapter gets the new list because ApplySort sorts whatever list
        // the adapter currently holds.
        ApplySort();
        TotalCount();
    }

    @Override
    public void onSelectCurrency(String name, String code, String symbol, int drawable) {
        Toast.makeText(context, "" + symbol, Toast.LENGTH_SHORT).show();
    }

    public void SetNoData() {
        // Shows the empty-state view when the adapter's current list is empty, whether the data
        // itself is empty or a filter matched nothing.
        if (subscriptionAdapter.getArrayList().size() > 0) {
            binding.includedMainView.recyclerList.setVisibility(View.VISIBLE);
            binding.includedMainView.NoData.setVisibility(View.INVISIBLE);
        } else {
            binding.includedMainView.recyclerList.setVisibility(View.INVISIBLE);
            binding.includedMainView.NoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens or closes the start-side drawer only when it is not already in the wanted state.
     */
    private void openCloseDrawer(boolean IsOpen) {
        if (IsOpen) {
            if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.openDrawer(Gravity.START);
            }
        } else {
            if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.closeDrawers();
            }
        }
    }

    /**
     * Sorts the adapter's current list in place using the saved sort type, then redraws. An
     * unknown sort type leaves the order as it is but still triggers a redraw.
     */
    public void ApplySort() {
        String type = AppPref.getSortType(context);

        if (type.equalsIgnoreCase(context.getString(R.string.name_ascending))) {
            Collections.sort(subscriptionAdapter.getArrayList(), new Comparator<SubscriptionCombineModel>() {
                @Override
                public int compare(SubscriptionCombineModel o1, SubscriptionCombineModel o2) {
                    return o1.getSubscriptionmodel().getName().compareToIgnoreCase(o2.getSubscriptionmodel().getName());
                }
            });
        } else if (type.equalsIgnoreCase(context.getString(R.string.name_descending))) {
            Collections.sort(subscriptionAdapter.getArrayList(), new Comparator<SubscriptionCombineModel>() {
                @Override
                public int compare(SubscriptionCombineModel o1, SubscriptionCombineModel o2) {
                    return o2.getSubscriptionmodel().getName().compareToIgnoreCase(o1.getSubscriptionmodel().getName());
                }
            });
        } else if (type.equalsIgnoreCase(context.getString(R.string.price_ascending))) {
            Collections.sort(subscriptionAdapter.getArrayList(), new Comparator<SubscriptionCombineModel>() {
                @Override
                public int compare(SubscriptionCombineModel o1, SubscriptionCombineModel o2) {
                    // In ascending price order, one-time entries come first, sorted by lower-cased
                    // name. Recurring entries follow, ordered by CountValue.
                    if (o1.getSubscriptionmodel().getBillType() == Constants.BILL_TYPE_ONETIME && o2.getSubscriptionmodel().getBillType() == Constants.BILL_TYPE_ONETIME) {
                        return o1.getSubscriptionmodel().getName().toLowerCase().compareTo(o2.getSubscriptionmodel().getName().toLowerCase());
                    } else if (o1.getSubscriptionmodel().getBillType() == Constants.BILL_TYPE_ONETIME) {
                        return -1;
                    } else if (o2.getSubscriptionmodel().getBillType() == Constants.BILL_TYPE_ONETIME) {
                        return 1;
                    } else {
                        return o1.getSubscriptionmodel().CountValue(context).compareTo(o2.getSubscriptionmodel().CountValue(context));
                    }
                }
            });
        } else if (type.equalsIgnoreCase(context.getString(R.string.price_descending))) {
            Collections.sort(subscriptionAdapter.getArrayList(), new Comparator<SubscriptionCombineModel>() {
                @Override
                public int compare(SubscriptionCombineModel o1, SubscriptionCombineModel o2) {
                    // Descending price order is the reverse split: recurring entries come first by
                    // falling CountValue, and one-time entries come last by name.
                    if (o1.getSubscriptionmodel().getBillType() == Constants.BILL_TYPE_ONETIME && o2.getSubscriptionmodel().getBillType() == Constants.BILL_TYPE_ONETIME) {
                        return o1.getSubscriptionmodel().getName().toLowerCase().compareTo(o2.getSubscriptionmodel().getName().toLowerCase());
                    } else if (o1.getSubscriptionmodel().getBillType() == Constants.BILL_TYPE_ONETIME) {
                        return 1;
                    } else if (o2.getSubscriptionmodel().getBillType() == Constants.BILL_TYPE_ONETIME) {
                        return -1;
                    } else {
                        return o2.getSubscriptionmodel().CountValue(context).compareTo(o1.getSubscriptionmodel().CountValue(context));
                    }
                }
            });
        } else if (type.equalsIgnoreCase(context.getString(R.string.next_billing_date_ascending))) {
            Collections.sort(subscriptionAdapter.getArrayList(), new Comparator<SubscriptionCombineModel>() {
                @Override
                public int compare(SubscriptionCombineModel o1, SubscriptionCombineModel o2) {
                    // A NextPaymentSort value of 0 always sorts to the end, with ties broken by
                    // name. For example, values 5, 0 and 3 sort as 3, 5, 0 ascending.
                    long one = Constants.NextPaymentSort(o1);
                    long two = Constants.NextPaymentSort(o2);
                    if (one == 0 && two == 0) {
                        return o1.getSubscriptionmodel().getName().toLowerCase().compareTo(o2.getSubscriptionmodel().getName().toLowerCase());
                    } else if (one == 0) {
                        return 1;
                    } else if (two == 0) {
                        return -1;
                    } else {
                        return Long.compare(one, two);
                    }
                }
            });

        } else if (type.equalsIgnoreCase(context.getString(R.string.nest_billing_date_descending))) {
            Collections.sort(subscriptionAdapter.getArrayList(), new Comparator<SubscriptionCombineModel>() {
                @Override
                public int compare(SubscriptionCombineModel o1, SubscriptionCombineModel o2) {
                    // Descending order still puts 0 values last. For example, values 5, 0 and 3
                    // sort as 5, 3, 0.
                    long one = Constants.NextPaymentSort(o1);
                    long two = Constants.NextPaymentSort(o2);
                    if (one == 0 && two == 0) {
                        return o1.getSubscriptionmodel().getName().toLowerCase().compareTo(o2.getSubscriptionmodel().getName().toLowerCase());
                    } else if (one == 0) {
                        return 1;
                    } else if (two == 0) {
                        return -1;
                    } else {
                        return Long.compare(two, one);
                    }
                }
            });
        }
        subscriptionAdapter.notifyDataSetChanged();
    }

    public void showRattingDialog(final Context context, boolean show) {
        // The dialog is built on every call, but it is shown only when the never-rate pref is not
        // set.
        RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title("Support us by giving rate and your precious review !!\nIt will take few seconds only.")
                .threshold(4)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.txt_dark)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.colorOnPrimary)
                .negativeButtonTextColor(R.color.txt_light)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.startcolor)
                .ratingBarBackgroundColor(R.color.endcolor)
                .playstoreUrl("https://play.google.com/store/apps/details?id=" + context.getPackageName())
                .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thanksToUser) {
                        // Any rating marks the rate prompt as shown, which lets onBackPressed
                        // finish the activity next time.
                        AppPref.setIsShowRateUs(context, true);
                    }
                })
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        // Submitting feedback also sets the never-rate pref, so the dialog will
                        // not appear again, and then passes the text to EmailUs.
                        AppPref.setIsNeverRateus(context, true);
                        AppPref.setIsShowRateUs(context, true);
                        EmailUs(feedback, context);
                    }
                }).build();
        // With the never-rate pref set, the drawer path (show true) shows a toast. The back-press
        // path (show false) does nothing on that press.
        if (AppPref.getIsNeverRateUs(context)) {
            if (show)
                Toast.makeText(context, "Already Submitted", Toast.LENGTH_SHORT).show();
        } else {
            ratingDialog.show();
        }
    }

    public void EmailUs(String message, Context context) {
        try {
            String devicemodel = Build.MODEL;
            String devicemanufacturer = Build.MANUFACTURER;
            // The mailto selector limits the chooser to email apps, while the main intent carries
            // the recipient, subject and body. The body holds the feedback followed by the device
            // manufacturer, model and Android release.
            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));
            final Intent emailintent = new Intent(Intent.ACTION_SENDTO);
            emailintent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            emailintent.putExtra(Intent.EXTRA_SUBJECT, "Your Suggestion - " + getString(R.string.app_full_name) + "(" + context.getPackageName() + ")");
            emailintent.putExtra(Intent.EXTRA_TEXT, message + "\n\nDevice Manufacturer : " + devicemanufacturer + "\nDevice Model : " + devicemodel + "\nAndroid Version : " + Build.VERSION.RELEASE + "\nApp Version : 2.3.3");
            emailintent.setSelector(selectorIntent);
            startActivityForResult(emailintent, 9);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The drawer backup action ends in the backup call with isSignIN false; the sign-in result
     * is backed up by the helper itself in handleSignIn.
     */
    private void checkPermAndBackup() {
        backupData();
    }

    private void backupData(boolean isSignIN) {

        // Runs the backup through the shared helper and progress dialog. It reports the boolean
        // result in a snackbar, a success message or a failure message. The list callback is
        // unused for backups.
        backupRestore.backupRestore(progressDialog, isSignIN, true, null
                , false, new OnBackupRestore() {
                    @Override
                    public void onSuccess(boolean result) {
                        if (result) {
                            Snackbar.make(binding.drawerLayout, getString(R.string.export_successfully), Snackbar.LENGTH_LONG).show();
                        } else {
                            Snackbar.make(binding.drawerLayout, getString(R.string.failed_to_import), Snackbar.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void getList(ArrayList<RestoreRowModel> list) {

                    }
                });
    }

    private void backupData() {
        backupData(false);
    }

    public void OPenBackupDialog() {
        Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(R.layout.dialog_backup);
        // A transparent colour drawable as the window background lets only the layout's own
        // background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.Img_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ll_takeBackUp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermAndBackup();
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ll_restorebackup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCloseDrawer(false);
                // The restore list screen must reply with result code 1009 and a backupScuccess
                // extra for onActivityResult to reload the data.
                startActivityForResult(new Intent(MainActivity.this, RestoreDriveListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 1009);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public void onBackPressed() {
        // Back exits only after the first-rate flag is set, and only if the static showRateUs flag
        // is off or the rate prompt was already handled. For example, the first back press ever
        // sets the flag and shows the rating dialog instead of exiting, and the next press exits
        // because showRateUs was just cleared.
        if (AppPref.getIsFirstRateUs(MainActivity.this) && (!showRateUs || AppPref.getIsShowRateUs(MainActivity.this))) {
            super.onBackPressed();
        } else {
            AppPref.setIsFirstRateUs(MainActivity.this, true);
            showRateUs = false;
            showRattingDialog(context, false);
        }
    }

}
