/*
 * Shows the details of one subscription. It reads a SubscriptionCombineModel from the launching
 * intent and binds it to the layout. From the first pay date and the billing period it works out
 * the next due date, the nine payments after it and the total paid so far, and it lists the tags.
 * Edit and duplicate go to ActivitySubscriptions and come back through onActivityResult, which
 * rebuilds the derived lists. Archive, restore and delete write straight to AppDataBase. Every
 * exit goes through onBackPressed, which hands the current model and the IsEdit, IsDelete and
 * Isduplicate flags back to the caller.
 */
package com.ixlevex.subscriptionsapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.snackbar.Snackbar;
import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.adapter.PaymentAdapter;
import com.ixlevex.subscriptionsapp.adapter.TagViewAdapter;
import com.ixlevex.subscriptionsapp.baseClass.BaseActivityBinding;
import com.ixlevex.subscriptionsapp.dailyAlarm.AlarmUtil;
import com.ixlevex.subscriptionsapp.database.AppDataBase;
import com.ixlevex.subscriptionsapp.databinding.ActivityViewBinding;
import com.ixlevex.subscriptionsapp.interfaces.OnRecyclerItemClick;
import com.ixlevex.subscriptionsapp.model.LabelMasterModel;
import com.ixlevex.subscriptionsapp.model.NotificationModel;
import com.ixlevex.subscriptionsapp.model.PaymentModel;
import com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel;
import com.ixlevex.subscriptionsapp.utils.AppPref;
import com.ixlevex.subscriptionsapp.utils.Constants;
import com.ixlevex.subscriptionsapp.utils.TimeAgo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActivityView extends BaseActivityBinding {

    /**
     * The subscription being shown. It is replaced by the returned copy in onActivityResult and is
     * handed back to the caller on exit.
     */
    SubscriptionCombineModel subscriptionmodel;
    ActivityViewBinding binding;
    AppDataBase db;
    /**
     * Set whenever the stored subscription changed (edit, archive or restore) and returned as
     * "IsEdit". OnDelete clears it again.
     */
    boolean IsEdit = false;
    /**
     * Set only after a duplicate has been saved. It is returned as "Isduplicate".
     */
    boolean IsDuplicate = false;
    Date firstPayDate;
    /**
     * Holds the payment dates after the next due one. NextPayment fills it and the
     * upcoming-payments dialog shows it. NextPayment only appends, so the list must be cleared
     * before it is computed again.
     */
    List<PaymentModel> upcomingPayments = new ArrayList<>();
    /**
     * The tag adapter built in setAdapter is given this same list, so refilling it and notifying
     * the adapter updates the chips.
     */
    List<LabelMasterModel> SelectedLabels = new ArrayList<>();
    Dialog dialog;
    TagViewAdapter viewAdapter;
    Calendar myCalender;
    int day;
    /**
     * The next due date at local midnight, as NextPayment worked it out.
     */
    Calendar FirstPayment;

    @Override
    protected void setBinding() {
        // The binding, the database handle and the calendar are created here because every later
        // step uses them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view);
        db = AppDataBase.getAppDatabase(context);
        myCalender = Calendar.getInstance();
    }

    @Override
    protected void initVariable() {
        // The screen needs the "model" extra, because every following step reads
        // subscriptionmodel.
        if (getIntent().hasExtra("model"))
            subscriptionmodel = getIntent().getParcelableExtra("model");

        binding.setModel(subscriptionmodel);

        // The day is taken from the first pay date in the device time zone. The date string is
        // only logged, with one added to Calendar's zero-based month.
        myCalender.setTimeInMillis(subscriptionmodel.getSubscriptionmodel().getFirstPayDate());
        day = myCalender.get(Calendar.DAY_OF_MONTH);
        int month = myCalender.get(Calendar.MONTH);
        int year = myCalender.get(Calendar.YEAR);
        String date = day + "/" + (month + 1) + "/" + year;
        Log.d("initVariable", "initVariable: " + date);
        
        firstPayDate = new Date();
        firstPayDate.setTime(subscriptionmodel.getSubscriptionmodel().getFirstPayDate());
        ChangeColor();
    }


    /**
     * The stored colour must be a string that Color.parseColor accepts, such as "#RRGGBB". A null
     * or empty value leaves the layout's own background.
     */
    public void ChangeColor() {
        if (subscriptionmodel.getSubscriptionmodel().getColor() != null &&
                !subscriptionmodel.getSubscriptionmodel().getColor().isEmpty())
        binding.llColor.setBackgroundColor(Color.parseColor(subscriptionmodel.getSubscriptionmodel().getColor()));
    }

    @Override
    protected void setToolbar() {
        // The navigation arrow leaves through onBackPressed, so the result intent is set on that
        // path too.
        setTitle("");
        setSupportActionBar(binding.toolBar);
        binding.toolBar.setNavigationIcon(R.drawable.ic_down_arrow);
        binding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    protected void setOnClicks() {
        // All four buttons go to the onClick switch below.
        binding.BtnEdit.setOnClickListener(this);
       binding.UpcomingPayments.setOnClickListener(this);
        binding.BtnDelete.setOnClickListener(this);
        binding.BtnRestore.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        // NextPayment fills the next-payment text, upcomingPayments and the paid total. SetTags
        // fills SelectedLabels.
        NextPayment();
        SetTags();
    }

    public void SetTags() {
        // Tags are stored as one comma-separated string, and each piece becomes a selected label.
        // For example, "music,family" gives two labels and an empty string gives none.
        if (!subscriptionmodel.getTags().isEmpty()) {

            List<String> selected = new ArrayList<>(Arrays.asList(subscriptionmodel.getTags().split(",")));
            for (int i = 0; i < selected.size(); i++) {
                LabelMasterModel model = new LabelMasterModel(selected.get(i), true);
                SelectedLabels.add(model);
            }
        }
    }


    /**
     * The inputs are the first pay date, the number of units per period (time) and the unit (day,
     * week, month or year). All dates are cut to local midnight, so the time of day of the first
     * payment never changes the result.
     */
    public void NextPayment() {
        int time = subscriptionmodel.getSubscriptionmodel().getBillPeriod();
        String periodtype = subscriptionmodel.getSubscriptionmodel().getPeriodType();
        Calendar MakeCal;
        Calendar Relativetoday = Calendar.getInstance();

        setZeroTime(Relativetoday);

        Calendar StartDate = Calendar.getInstance();
        StartDate.setTimeInMillis(subscriptionmodel.getSubscriptionmodel().getFirstPayDate());
        setZeroTime(StartDate);

        // If the first payment is already in the past, the code steps forward by whole periods. If
        // it is today or later, the first payment is itself the next one.
        if (StartDate.before(Relativetoday)) {
            MakeCal = Calendar.getInstance();
            MakeCal.setTimeInMillis(subscriptionmodel.getSubscriptionmodel().getFirstPayDate());
            setZeroTime(MakeCal);
            // Step forward from the first payment until the next due date is reached
            while (MakeCal.getTimeInMillis() < Relativetoday.getTimeInMillis()) {

                // The loop stops at the first date on or after today, so a payment due today reads
                // "today". Example: first pay Jan 10, monthly, time 1, today Mar 5. The steps give
                // Feb 10, then Mar 10, so the next payment is Mar 10.
                if (periodtype.equalsIgnoreCase(Constants.WEEK)) {
                    MakeCal.add(Calendar.DATE, time * 7);

                } else if (periodtype.equalsIgnoreCase(Constants.MONTH)) {
                    Constants.addKeepingDay(MakeCal, Calendar.MONTH, time, StartDate.get(Calendar.DAY_OF_MONTH));

                } else if (periodtype.equalsIgnoreCase(Constants.DAY)) {
                    MakeCal.add(Calendar.DATE, time);

                } else if (periodtype.equalsIgnoreCase(Constants.YEAR)) {
                    Constants.addKeepingDay(MakeCal, Calendar.YEAR, time, StartDate.get(Calendar.DAY_OF_MONTH));
                }
            }

            // This is a separate copy because MakeCal keeps moving in the loop below.
            FirstPayment = Calendar.getInstance();
            FirstPayment.setTimeInMillis(MakeCal.getTimeInMillis());

            binding.NextPayment.setText(Difference(MakeCal.getTimeInMillis()) + " (" + TimeAgo.DateDifference(ActivityView.this, MakeCal.getTimeInMillis()) + ")");
            // Adds nine more periods after the next due date, and each one is stored with its
            // relative label from Difference.
            for (int i = 0; i <9; i++) {


                if (periodtype.equalsIgnoreCase(Constants.WEEK)) {
                    MakeCal.add(Calendar.DATE, time * 7);

                } else if (periodtype.equalsIgnoreCase(Constants.MONTH)) {
                    Constants.addKeepingDay(MakeCal, Calendar.MONTH, time, StartDate.get(Calendar.DAY_OF_MONTH));

                } else if (periodtype.equalsIgnoreCase(Constants.YEAR)) {
                    Constants.addKeepingDay(MakeCal, Calendar.YEAR, time, StartDate.get(Calendar.DAY_OF_MONTH));

                }   else if (periodtype.equalsIgnoreCase(Constants.DAY)) {
                    MakeCal.add(Calendar.DATE, time);
                }

                    PaymentModel model1 = new PaymentModel(MakeCal.getTimeInMillis());
                    model1.setRemaining(Difference(MakeCal.getTimeInMillis()));
                upcomingPayments.add(model1);
                }

        } else {
            // i = 0 is the first payment itself and is shown as next. i = 1 to 9 give the upcoming
            // list, so both branches produce nine entries.
            for (int i = 0 ; i <=9 ; i++) {
                // Each date is the first pay date plus i * time units, computed fresh each time
                // rather than added step by step. Example: weekly with time 2 gives offsets of 0,
                // 14, 28 and so on up to 126 days.
                Calendar endCal = Calendar.getInstance();
                endCal.setTimeInMillis(subscriptionmodel.getSubscriptionmodel().getFirstPayDate());
                setZeroTime(endCal);
                if (subscriptionmodel.getSubscriptionmodel().getPeriodType().equals(Constants.MONTH))
                    endCal.add(Calendar.MONTH, i * time);
                else if (subscriptionmodel.getSubscriptionmodel().getPeriodType().equals(Constants.WEEK))
                    endCal.add(Calendar.DATE, i * time * 7);
                else if (subscriptionmodel.getSubscriptionmodel().getPeriodType().equals(Constants.YEAR))
                    endCal.add(Calendar.YEAR, i * time);
                else if (subscriptionmodel.getSubscriptionmodel().getPeriodType().equals(Constants.DAY))
                    endCal.add(Calendar.DATE, i * time);


                if (i == 0) {
                    FirstPayment = Calendar.getInstance();
                    FirstPayment.setTimeInMillis(endCal.getTimeInMillis());
                    binding.NextPayment.setText(Difference(endCal.getTimeInMillis()) + " (" + TimeAgo.DateDifference(ActivityView.this, endCal.getTimeInMillis()) + ")");
                } else {
                    PaymentModel model = new PaymentModel(endCal.getTimeInMillis());
                    model.setRemaining(Difference(endCal.getTimeInMillis()));
                    upcomingPayments.add(model);
                }

            }

        }

        // Total paid = amount × the number of payment dates from the first one up to, but not
        // including, today.
        Double amount = subscriptionmodel.getSubscriptionmodel().getAmount();
        Calendar CurrCal = Calendar.getInstance();
        CurrCal.setTimeInMillis(System.currentTimeMillis());
        setZeroTime(CurrCal);

        Calendar StartCal = Calendar.getInstance();
        StartCal.setTimeInMillis(subscriptionmodel.getSubscriptionmodel().getFirstPayDate());
        setZeroTime(StartCal);
        // PaidTotalCount moves the calendar it is given, so it gets its own fresh instance.
        int count = PaidTotalCount(StartCal,CurrCal,time,periodtype);
        Double total = amount * count;
        // The total is written after the currency symbol from AppPref and formatted with
        // Constants.df.
        binding.PayemntTotal.setText(AppPref.getCurrencySymbol(context) + Constants.df.format(total));

    }

    /**
     * Clears the time of day in the calendar's own time zone, so before and after checks and day
     * differences compare whole days only.
     */
    public static void setZeroTime(Calendar date) {

        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
    }


    /**
     * Counts the payment dates before EndCal, starting with startCal itself, and moves startCal
     * forward in place. Example: start Jan 1, end Mar 15, monthly, time 1. Jan 1, Feb 1 and Mar 1
     * are counted, giving 3. A start on or after EndCal gives 0.
     */
    public int PaidTotalCount(Calendar startCal , Calendar EndCal , int time , String periodType){
        int count =0;
        int day = startCal.get(Calendar.DAY_OF_MONTH);

        while (startCal.before(EndCal)){

            if (periodType.equalsIgnoreCase(Constants.WEEK)) {
                startCal.add(Calendar.DATE, time * 7);
            } else if(periodType.equalsIgnoreCase(Constants.YEAR)) {
                Constants.addKeepingDay(startCal, Calendar.YEAR, time, day);
            }else if(periodType.equalsIgnoreCase(Constants.MONTH)) {
                Constants.addKeepingDay(startCal, Calendar.MONTH, time, day);
            }else if(periodType.equalsIgnoreCase(Constants.DAY)) {
                startCal.add(Calendar.DATE, time);
            }
            Log.d("PaidTotalCount", "PaidTotalCount: " +startCal.getTimeInMillis());
            count++;
        }

        return count;
    }

    /**
     * Turns a date into a rough label relative to today, scaled to years, months, weeks or days
     * and rounded to the nearest half.
     */
    public String Difference(long modeldate) {
        Calendar today = Calendar.getInstance();
        setZeroTime(today);
        String res;
        DecimalFormat dn = new DecimalFormat("0.#");
        Calendar convertModel = Calendar.getInstance();
        convertModel.setTimeInMillis(modeldate);
        setZeroTime(convertModel);
            // Both sides are at local midnight and converted to whole days since the epoch before
            // subtracting. Past dates give zero or a negative number.
            long days = TimeUnit.MILLISECONDS.toDays(convertModel.getTimeInMillis())
                    - TimeUnit.MILLISECONDS.toDays(today.getTimeInMillis());

        // The largest unit is checked first and every threshold is strict. Examples: 400 days
        // gives 1.096, rounded to 1, so "in 1 years". 45 days gives 1.5, so "in 1.5 months". 10
        // days gives 1.43, rounded to 1.5, so "in 1.5 weeks".
        if (days > 365) {
            res = "in " + dn.format(round(days / 365.0)) + " years";
        } else if (days > 30) {
            res = "in " + dn.format(round(days / 30.0)) + " months";
        } else if (days > 7) {
            res = "in " + dn.format(round(days / 7.0)) + " weeks";
        } else if (days <= 0) {
            res = "today";

        } else if (days == 1) {
            res = "tomorrow";
        } else {
            res = "in " + dn.format(round(days)) + " days";
        }
        return res;
    }


    /**
     * The decimal string form is rounded half up, not the double's exact binary value. So 2.675 at
     * two places gives 2.68.
     */
    public static double round(double value, int places) {
        BigDecimal bd = new BigDecimal(Double.toString(value));
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    /**
     * The fraction is first rounded to two places and then snapped. Examples: 1.2 gives 1, 1.43
     * gives 1.5 and 1.8 gives 2.
     */
    private double round(double x) {
        double abs = Math.abs(x);
        // Truncate the number to get the whole number.
        int a = (int) abs;
        // Subtract the whole number part and round the rest to 2 decimal places.
        double rest = round(abs - a, 2);
        if (rest < 0.25) {
            // Smaller than a quarter: round down to previous integer
            return x < 0 ? -a : a;
        } else if (rest >= 0.25 && rest < 0.75) {
            // Larger than or equal to a quarter and smaller than three quarters:
            // go to halves (negative values keep the whole number).
            return x < 0 ? -a : a + 0.5;
        } else {
            // Larger than or equal to three quarters: round up to next integer
            a++;
            return x < 0 ? -a : a;
        }
    }

    @Override
    protected void setAdapter() {
        // A flexbox layout lets the tag chips wrap onto further lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);


        binding.recyclerTag.setLayoutManager(flexboxLayoutManager);
        // The tags are only displayed here, and the click callback does nothing.
        viewAdapter = new TagViewAdapter(context, false, SelectedLabels, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int subPostion) {

            }
        });
        binding.recyclerTag.setAdapter(viewAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.Btn_Edit:
                OnEdit();
                break;

            case R.id.Upcoming_payments:
                UpcomingPayments();
                break;
            case R.id.Btn_delete:
                OpenDeleteDialog();
                break;

            case R.id.Btn_Restore:
                // Restore clears the archive flag, shows the menu items and action buttons again
                // and saves at once. IsEdit tells the caller to reload.
                IsEdit = true;
                binding.BtnRestore.setVisibility(View.GONE);
                subscriptionmodel.getSubscriptionmodel().setArchive(false);
                SetVisible();
                binding.llButtons.setVisibility(View.VISIBLE);
                db.subscriptiondao().update(subscriptionmodel.getSubscriptionmodel());
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from ActivitySubscriptions with request code RESULT_ADD and non-null data
        // are handled.
        if (data != null) {
            if (requestCode == Constants.RESULT_ADD) {
                // The edited copy replaces the model. Payments and tags are cleared before they
                // are rebuilt, because the fill code only appends.
                if (data.getBooleanExtra("IsEdit", false)) {
                    IsEdit = true;
                    subscriptionmodel = data.getParcelableExtra("model");
                    upcomingPayments.clear();
                    NextPayment();
                    SelectedLabels.clear();
                    if (!subscriptionmodel.getTags().isEmpty()) {
                        List<String> selected = new ArrayList<>(Arrays.asList(subscriptionmodel.getTags().split(",")));
                        for (int i = 0; i < selected.size(); i++) {
                            LabelMasterModel model = new LabelMasterModel(selected.get(i), true);
                            SelectedLabels.add(model);
                        }
                    }
                    // SelectedLabels is the adapter's own list, so a notify is enough to refresh
                    // it.
                    viewAdapter.notifyDataSetChanged();
                    binding.setModel(subscriptionmodel);
                    ChangeColor();
                    // Runs after the model and colour are refreshed, using the edited values.
                    RemovePreviousNoti(subscriptionmodel);

                } else if (data.getBooleanExtra("Isduplicate", false)) {
                    // Once a duplicate has been saved, this screen closes at once and hands the
                    // new copy back with IsDuplicate set and IsEdit cleared.
                    if (data.getBooleanExtra("Isadd", false)) {
                        IsEdit = false;
                        IsDuplicate = true;
                        subscriptionmodel = data.getParcelableExtra("model");
                        onBackPressed();
                    }
                }
            }
        }
    }


    /**
     * Deletes every notification of this subscription only when its date is unset: a first pay
     * date of 0 for recurring bills, or an expiry date of 0 for one-time bills. In every other
     * case nothing is deleted.
     */
    public void RemovePreviousNoti(SubscriptionCombineModel combineModel) {

        List<NotificationModel> notificationModels = new ArrayList<>();
        if ((combineModel.getSubscriptionmodel().getBillType() == Constants.BILL_TYPE_RECURR && combineModel.getSubscriptionmodel().getFirstPayDate() == 0) ||
                (combineModel.getSubscriptionmodel().getBillType() == Constants.BILL_TYPE_ONETIME && combineModel.getSubscriptionmodel().getExpiryDate() == 0))
            notificationModels.addAll(db.notificationDao().getAll(combineModel.getSubscriptionmodel().getSub_Id()));
        if (notificationModels.size() > 0) {
            for (int i = 0; i < notificationModels.size(); i++) {
                db.notificationDao().delete(notificationModels.get(i));
            }

        }


    }

    @Override
    public void onBackPressed() {

        // This is the single way back to the caller. It returns the current model and the three
        // flags with result code RESULT_VIEW.
        Intent intent = new Intent();
        intent.putExtra("model", subscriptionmodel);
        intent.putExtra("IsEdit", IsEdit);
        intent.putExtra("IsDelete", IsDelete);
        intent.putExtra("Isduplicate", IsDuplicate);
        setResult(Constants.RESULT_VIEW, intent);
        finish();
        super.onBackPressed();
    }

    MenuItem menuIcon;
    MenuItem  IconNoti;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_edit, menu);
        // Both items are kept so SetVisible can toggle them. The archive and restore paths also
        // call SetVisible and need the menu to exist already.
        menuIcon = menu.findItem(R.id.menu);
        IconNoti = menu.findItem(R.id.notification);
        SetVisible();
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {

            // Shows an options popup anchored to the toolbar's menu item.
            case R.id.menu:
                View v = findViewById(R.id.menu);
                PopupMenu popupMenu = new PopupMenu(context, v);
                popupMenu.getMenuInflater().inflate(R.menu.menu_options, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            // Opens the editor in duplicate mode, and its result arrives in
                            // onActivityResult under RESULT_ADD.
                            case R.id.item_dup:
                                Intent intent = new Intent(context, ActivitySubscriptions.class);
                                intent.putExtra("Isduplicate", true);
                                intent.putExtra("model", subscriptionmodel);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivityForResult(intent, Constants.RESULT_ADD);
                                return true;

                            case R.id.item_archive:
                                // Archive hides the action buttons and menu items, shows Restore
                                // and saves at once.
                                IsEdit = true;
                                binding.llButtons.setVisibility(View.GONE);
                                binding.BtnRestore.setVisibility(View.VISIBLE);
                                subscriptionmodel.getSubscriptionmodel().setArchive(true);
                                SetVisible();
                                db.subscriptiondao().update(subscriptionmodel.getSubscriptionmodel());

                                break;

                        }
                        return false;
                    }


                });
                popupMenu.show();
                break;
            case R.id.notification:
                // Notifications need a date, either a first pay date or an expiry date above zero.
                // Without one, a snackbar's EDIT action opens the editor instead.
                if (subscriptionmodel.getSubscriptionmodel().getFirstPayDate() > 0 || subscriptionmodel.getSubscriptionmodel().getExpiryDate() > 0) {
                    Intent i = new Intent(this, ActivityNotification.class);
                    i.putExtra("model", subscriptionmodel);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(i, Constants.FROM_NOTI);
                }else{
                             Snackbar snackbar = Snackbar.make(binding.RlMain, "Set payment/expiry date to add notifications.", Snackbar.LENGTH_SHORT);
                              snackbar.setActionTextColor(Color.WHITE);
                              snackbar.setAction("EDIT", new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                         OnEdit();
                                      }
                                });
                                snackbar.show();
                }
                break;

        }

        return super.onOptionsItemSelected(item);
    }

    public void SetVisible(){
       // Both toolbar items are hidden while the subscription is archived.
       if(subscriptionmodel.getSubscriptionmodel().isArchive()){
           menuIcon.setVisible(false);
           IconNoti.setVisible(false);
       }else{
           menuIcon.setVisible(true);
           IconNoti.setVisible(true);

       }
    }

    /**
     * A confirmation dialog. Only its confirm button, Btn_add, deletes anything.
     */
    public void OpenDeleteDialog() {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_delete);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.Btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnDelete();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.Btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }


    /**
     * Deletes the subscription row, resets the daily alarm, removes its notification and label
     * rows by Sub_Id, and then leaves with IsDelete set.
     */
    public void OnDelete() {
        IsEdit = false;
        db.subscriptiondao().delete(subscriptionmodel.getSubscriptionmodel());
        // The alarm is cancelled and registered again only after the subscription row is removed.
        AlarmUtil.cancelAlarm(context);
        AlarmUtil.setAlarm(context);
    List<NotificationModel>  notificationModels = new ArrayList<>();
    List<LabelMasterModel>  labelMasterModels = new ArrayList<>();
        // Child rows are read by Sub_Id and then deleted one at a time.
        notificationModels.addAll(db.notificationDao().getAll(subscriptionmodel.getSubscriptionmodel().getSub_Id()));
        labelMasterModels.addAll(db.labelMasterDao().getAll(subscriptionmodel.getSubscriptionmodel().getSub_Id()));
        for(int i =0 ; i< notificationModels.size(); i++){
            db.notificationDao().delete(notificationModels.get(i));
        }

        for(int i =0 ; i< labelMasterModels.size(); i++){
            db.labelMasterDao().delete(labelMasterModels.get(i));
        }

        IsDelete =true;
        onBackPressed();

    }

    /**
     * Set only by OnDelete and returned as "IsDelete".
     */
    boolean IsDelete = false;

    /**
     * Opens the editor in edit mode with the current model. The edited copy comes back through
     * onActivityResult.
     */
    public void OnEdit() {
        Intent intent = new Intent(context, ActivitySubscriptions.class);
        intent.putExtra("IsEdit", true);
        intent.putExtra("model", subscriptionmodel);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, Constants.RESULT_ADD);

    }

    /**
     * Lists whatever upcomingPayments NextPayment last produced, which is nine dates with their
     * labels.
     */
    public void UpcomingPayments() {

        // Kept in the field so the cancel listener dismisses this dialog.
        dialog = new Dialog(ActivityView.this);
        dialog.setContentView(R.layout.dialog_upcomingpay);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        RecyclerView recyclerview = dialog.findViewById(R.id.recycler);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        PaymentAdapter paymentAdapter = new PaymentAdapter(context, upcomingPayments, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int subPosition) {

            }
        });




        dialog.findViewById(R.id.Btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        recyclerview.setAdapter(paymentAdapter);

        dialog.show();


    }


}
