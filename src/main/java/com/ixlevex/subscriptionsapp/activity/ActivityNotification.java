/*
 * Manages the reminder notifications of one subscription, which arrives as the "model" Parcelable
 * extra. initMethods loads its rows through notificationDao into notifications, and setAdapter
 * shows that same list in a NotificationAdapter whose clicks open either the delete dialog or the
 * edit dialog. Adding and editing share OpenDialog, which keeps its state in activity fields (the
 * Calendar c, selection, days, dayType, ShowTime, ShowPrice and isDateChanged) rather than in the
 * dialog. Every change to the days field or the spinner runs CheckBefore, which disables Save when
 * the reminder offset passes the next billing date. SaveNotification writes to the database,
 * updates the list and adapter in step, and cancels and resets the alarm through AlarmUtil when
 * isDateChanged is set.
 */
package com.ixlevex.subscriptionsapp.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.adapter.NotificationAdapter;
import com.ixlevex.subscriptionsapp.baseClass.BaseActivityBinding;
import com.ixlevex.subscriptionsapp.dailyAlarm.AlarmUtil;
import com.ixlevex.subscriptionsapp.database.AppDataBase;
import com.ixlevex.subscriptionsapp.databinding.ActivityNotificationsBinding;
import com.ixlevex.subscriptionsapp.interfaces.OnRecyclerItemClick;
import com.ixlevex.subscriptionsapp.model.NotificationModel;
import com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel;
import com.ixlevex.subscriptionsapp.utils.Constants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static com.ixlevex.subscriptionsapp.utils.Constants.DAY;
import static com.ixlevex.subscriptionsapp.utils.Constants.MONTH;
import static com.ixlevex.subscriptionsapp.utils.Constants.WEEK;
import static com.ixlevex.subscriptionsapp.utils.Constants.YEAR;
import static com.ixlevex.subscriptionsapp.utils.Constants.periodType;

public class ActivityNotification extends BaseActivityBinding {

    ActivityNotificationsBinding binding;
    AppDataBase db;
    NotificationAdapter adapter;
    NotificationModel notificationModel;
    /**
     * The same list object is handed to NotificationAdapter, so every add, remove or set here is
     * paired with the matching adapter notify call.
     */
    List<NotificationModel> notifications = new ArrayList<>();
    SubscriptionCombineModel model;
    Dialog dialogTimer;
    /**
     * One Calendar serves all dialogs and holds the reminder time shown in Txt_time and saved as
     * datetime. It starts at the creation time, and an edit loads the stored datetime into it.
     * Opening the add dialog afterwards keeps whatever time it last held.
     */
    Calendar c;
    /**
     * selection is the spinner index that CheckBefore uses to pick from periodType; days is the
     * reminder count that CheckBefore parsed, or 1 when the field is empty.
     */
    int selection = 0, days;
    /**
     * Reminder unit from periodType, set only by CheckBefore; until its first call it is null, and
     * SaveNotification stores it as it stands.
     */
    String dayType;
    /**
     * Reset each time a dialog opens, and set by a spinner selection, either radio button or a
     * picked time; SaveNotification reschedules alarms only when it is true.
     */
    boolean isDateChanged = false;
    /**
     * ShowTime mirrors the Img_showTime switch and is saved as showName; ShowPrice mirrors
     * Img_price and is saved as showPrice.
     */
    boolean ShowTime = false;
    boolean ShowPrice = true;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(ActivityNotification.this, R.layout.activity_notifications);
        c = Calendar.getInstance();
        db = AppDataBase.getAppDatabase(context);

    }

    @Override
    protected void initVariable() {

        // Without this extra, model stays null, and setToolbar, initMethods and CheckBefore all
        // dereference it.
        if (getIntent().hasExtra("model")) {
            model = getIntent().getParcelableExtra("model");
        }

        // Placeholder only: OpenDialog replaces it with the list item on edit, and
        // SaveNotification replaces it with a fresh object on add.
        notificationModel = new NotificationModel();
    }

    @Override
    protected void setToolbar() {
        setTitle("");
        binding.TxtName.setText(model.getSubscriptionmodel().getName());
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
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void setOnClicks() {
        binding.llNotification.setOnClickListener(this);

    }

    @Override
    protected void initMethods() {

        // Appends to the list rather than replacing it, using the subscription's Sub_Id as the
        // key.
        notifications.addAll(db.notificationDao().getAll(model.getSubscriptionmodel().getSub_Id()));

    }

    @Override
    protected void setAdapter() {

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerList.setLayoutManager(manager);
        adapter = new NotificationAdapter(context, model, notifications, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {

                // type 2 = delete, type 1 = edit
                if (type == Constants.CLICK_TYPE_DELETE) {
                    OpenDeleteDialog(position);
                } else if (type == Constants.CLICK_TYPE_VIEW) {
                    // Edit reuses the add dialog and passes the row position so OpenDialog loads
                    // that item.
                    OpenDialog(true, position);
                }


            }
        });

        binding.recyclerList.setAdapter(adapter);

        // Chooses between the list and the empty placeholder once the adapter is attached.
        SetNoData();

    }

    /**
     * Deletes the row at position, captured when the dialog opens, from the database, the list and
     * the adapter in that order; cancel leaves everything unchanged.
     */
    public void OpenDeleteDialog(final int position) {

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_delete);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.findViewById(R.id.Btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is fetched before remove, which shifts later rows down, so the database
                // delete targets the right object.
                db.notificationDao().delete(notifications.get(position));
                notifications.remove(position);
                adapter.notifyItemRemoved(position);
                // Refreshed after every removal so that an emptied list switches to the
                // placeholder.
                SetNoData();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.Btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

            }
        });

        dialog.show();

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Only the add row is handled; -1 is a dummy position because OpenDialog reads
            // position only when editing.
            case R.id.ll_notification:
                OpenDialog(false, -1);
                break;

        }

    }

    /**
     * Builds a fresh dialog on each call, and attaches its listeners after the edit values are
     * filled in. When IsEdit is true, position must be a valid index into notifications.
     */
    public void OpenDialog(final boolean IsEdit, final int position) {

        isDateChanged = false;

        dialogTimer = new Dialog(this);
        dialogTimer.setContentView(R.layout.dailog_notifications);

        dialogTimer.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogTimer.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogTimer.setCanceledOnTouchOutside(true);
        // Both switches start as the layout draws them (time off, price on), whatever the
        // previous dialog left.
        ShowTime = false;
        ShowPrice = true;

        if (IsEdit) {

            // Takes the list's own object, so SaveNotification later changes that instance in
            // place and indexOf can find it again.
            notificationModel = notifications.get(position);

            if (notificationModel.isSameday()) {

                ((RadioButton) dialogTimer.findViewById(R.id.radio_sameday)).setChecked(true);
                ((RadioButton) dialogTimer.findViewById(R.id.radio_default)).setChecked(false);
            } else {

                ((RadioButton) dialogTimer.findViewById(R.id.radio_default)).setChecked(true);
                ((RadioButton) dialogTimer.findViewById(R.id.radio_sameday)).setChecked(false);
            }

            // Loads the saved time into the shared Calendar, so both the time label and a later
            // save start from it.
            c.setTimeInMillis(notificationModel.getDatetime());

            if (notificationModel.getDayType() != null) {
                // The index order DAY, WEEK, MONTH, YEAR must match periodType, since CheckBefore
                // maps the index back through periodType[selection]; any other value leaves the
                // spinner's current choice.
                if (notificationModel.getDayType().equals(DAY))
                    ((Spinner) dialogTimer.findViewById(R.id.spinner)).setSelection(0);
                else if (notificationModel.getDayType().equals(WEEK))
                    ((Spinner) dialogTimer.findViewById(R.id.spinner)).setSelection(1);
                else if (notificationModel.getDayType().equals(MONTH))
                    ((Spinner) dialogTimer.findViewById(R.id.spinner)).setSelection(2);
                else if (notificationModel.getDayType().equals(YEAR))
                    ((Spinner) dialogTimer.findViewById(R.id.spinner)).setSelection(3);

            }

            ((EditText) dialogTimer.findViewById(R.id.Edit_days)).setText("" + notificationModel.getNumofdays());
            ((EditText) dialogTimer.findViewById(R.id.Edit_msj)).setText("" + notificationModel.getMessage());

            // The flags take the stored values so the toggles below flip from what the images
            // show.
            ShowTime = notificationModel.isShowName();
            ShowPrice = notificationModel.isShowPrice();

            if (notificationModel.isShowName())
                ((ImageView) dialogTimer.findViewById(R.id.Img_showTime)).setImageResource(R.drawable.switch_on);
            else
                ((ImageView) dialogTimer.findViewById(R.id.Img_showTime)).setImageResource(R.drawable.switch_off);

            if (notificationModel.isShowPrice())
                ((ImageView) dialogTimer.findViewById(R.id.Img_price)).setImageResource(R.drawable.switch_on);
            else
                ((ImageView) dialogTimer.findViewById(R.id.Img_price)).setImageResource(R.drawable.switch_off);

        }


        ((EditText) dialogTimer.findViewById(R.id.Edit_days)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Added after the edit values are written, so filling Edit_days does not fire it. Any
            // typed change checks the default radio, unchecks same day and revalidates the offset.
            @Override
            public void afterTextChanged(Editable editable) {

                ((RadioButton) dialogTimer.findViewById(R.id.radio_sameday)).setChecked(false);
                ((RadioButton) dialogTimer.findViewById(R.id.radio_default)).setChecked(true);
                CheckBefore();

            }
        });

        ((Spinner) dialogTimer.findViewById(R.id.spinner)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                isDateChanged = true;
                // The raw index is kept for CheckBefore, which turns it into the unit string.
                selection = i;
                CheckBefore();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ((TextView) dialogTimer.findViewById(R.id.Txt_time)).setText("" + Constants.convertSecondsToHMmSs(c.getTimeInMillis(), context));

        dialogTimer.findViewById(R.id.radio_default).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each radio click sets both buttons explicitly so only one stays checked; neither
                // radio reruns CheckBefore.
                isDateChanged = true;
                ((RadioButton) dialogTimer.findViewById(R.id.radio_default)).setChecked(true);
                ((RadioButton) dialogTimer.findViewById(R.id.radio_sameday)).setChecked(false);
            }
        });
        dialogTimer.findViewById(R.id.radio_sameday).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isDateChanged = true;
                ((RadioButton) dialogTimer.findViewById(R.id.radio_default)).setChecked(false);
                ((RadioButton) dialogTimer.findViewById(R.id.radio_sameday)).setChecked(true);
            }
        });

        dialogTimer.findViewById(R.id.CardTime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTimepickerDialog();
            }
        });

        dialogTimer.findViewById(R.id.Btn_Save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save can run only while CheckBefore has left the button enabled; the dialog
                // closes after the write.
                SaveNotification(IsEdit);
                dialogTimer.dismiss();

            }
        });
        dialogTimer.findViewById(R.id.Btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogTimer.dismiss();

            }
        });

        dialogTimer.findViewById(R.id.Img_showTime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag and swaps the switch image together, so the saved value matches
                // what was shown.
                if (ShowTime) {
                    ShowTime = false;
                    ((ImageView) dialogTimer.findViewById(R.id.Img_showTime)).setImageResource(R.drawable.switch_off);
                } else {
                    ShowTime = true;
                    ((ImageView) dialogTimer.findViewById(R.id.Img_showTime)).setImageResource(R.drawable.switch_on);
                }
            }
        });

        dialogTimer.findViewById(R.id.Img_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ShowPrice) {
                    ShowPrice = false;
                    ((ImageView) dialogTimer.findViewById(R.id.Img_price)).setImageResource(R.drawable.switch_off);
                } else {
                    ShowPrice = true;
                    ((ImageView) dialogTimer.findViewById(R.id.Img_price)).setImageResource(R.drawable.switch_on);
                }
            }
        });

        dialogTimer.show();
    }

    /**
     * The picker opens at c's hour and minute and follows the device's 12 or 24 hour setting. Only
     * the time of day changes: c's date is kept and seconds and milliseconds are zeroed, so
     * 14:37:52.123 on the stored day becomes 09:05:00.000 on that day when 09:05 is picked.
     */
    private void openTimepickerDialog() {
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int sHour, int sMinute) {

                isDateChanged = true;
                c.set(Calendar.HOUR_OF_DAY, sHour);
                c.set(Calendar.MINUTE, sMinute);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);

                ((TextView) dialogTimer.findViewById(R.id.Txt_time)).setText("" + Constants.convertSecondsToHMmSs(c.getTimeInMillis(), context));


            }
        }, hour, minute, DateFormat.is24HourFormat(ActivityNotification.this));
        timePickerDialog.show();
    }

    /**
     * Copies the dialog state into notificationModel, then persists it and updates the list. Edits
     * keep their Not_Id; adds get a new one from Constants.getUniqueId.
     */
    public void SaveNotification(boolean isEdit) {


        if (!isEdit) {
            notificationModel = new NotificationModel();
            notificationModel.setNot_Id(Constants.getUniqueId());
        }

        notificationModel.setSameday(((RadioButton) dialogTimer.findViewById(R.id.radio_sameday)).isChecked());
        notificationModel.setRef_Sub_ID(model.getSubscriptionmodel().getSub_Id());
        notificationModel.setDatetime(c.getTimeInMillis());
        notificationModel.setMessage(((EditText) dialogTimer.findViewById(R.id.Edit_msj)).getText().toString().trim());
        notificationModel.setDayType(dayType);
        notificationModel.setShowName(ShowTime);
        notificationModel.setShowPrice(ShowPrice);
        // days from the last CheckBefore is the fallback; non-blank text in Edit_days then
        // overrides it.
        notificationModel.setNumofdays(days);

        if (!((EditText) dialogTimer.findViewById(R.id.Edit_days)).getText().toString().trim().isEmpty())
            notificationModel.setNumofdays(Integer.parseInt(((EditText) dialogTimer.findViewById(R.id.Edit_days)).getText().toString()));

        // Every save sets this static flag in MainActivity.
        MainActivity.showRateUs = true;

        if (isEdit) {

            db.notificationDao().update(notificationModel);
            // Found because notificationModel is the object OpenDialog took from this list; set
            // keeps the same reference, and the adapter redraws that row.
            int index = notifications.indexOf(notificationModel);
            notifications.set(index, notificationModel);
            adapter.notifyItemChanged(index);
            SetNoData();

        } else {
            db.notificationDao().insert(notificationModel);
            notifications.add(notificationModel);
            // New items go to the end, so the inserted position is the last index.
            adapter.notifyItemInserted(notifications.size() - 1);
            SetNoData();
        }


        // Only the spinner, the radios or the time set isDateChanged; the toggles, the message or
        // a typed days value alone do not, and the alarm is then left as it is.
        if (isDateChanged) {
            AlarmUtil.cancelAlarm(context);
            AlarmUtil.setAlarm(context);
        }

    }

    /**
     * Recomputes days and dayType from the current dialog state; SaveNotification stores these
     * fields, so they must be refreshed before saving.
     */
    public void CheckBefore() {
        // Defaults used when Edit_days is empty.
        days = 1;
        dayType = periodType[selection];


        if (!((EditText) dialogTimer.findViewById(R.id.Edit_days)).getText().toString().isEmpty())
            days = Integer.parseInt(((EditText) dialogTimer.findViewById(R.id.Edit_days)).getText().toString());

        // Both calendars start from the same base, so comparing them compares the bill period with
        // the reminder offset. For example, a monthly plan with bill period 1 from 10 March bills
        // on 10 April. A 2 week reminder gives 24 March and Save stays enabled, while 2 months
        // gives 10 May and Save is disabled.
        Calendar nextBillDate = Calendar.getInstance();
        Calendar reminderDate = Calendar.getInstance();

        // The first pay date is the base when it is positive; otherwise the expiry date is used.
        if (model.getSubscriptionmodel().getFirstPayDate() > 0) {
            nextBillDate.setTimeInMillis(model.getSubscriptionmodel().getFirstPayDate());
            reminderDate.setTimeInMillis(model.getSubscriptionmodel().getFirstPayDate());
        } else {
            nextBillDate.setTimeInMillis(model.getSubscriptionmodel().getExpiryDate());
            reminderDate.setTimeInMillis(model.getSubscriptionmodel().getExpiryDate());
        }

        // nextBillDate is the next billing date. For example, a monthly plan with bill period 1
        // from 31 January gives the end of February, because Calendar clamps the day.
        if (model.getSubscriptionmodel().getPeriodType().equals(MONTH))
            nextBillDate.add(Calendar.MONTH, model.getSubscriptionmodel().getBillPeriod());
        else if (model.getSubscriptionmodel().getPeriodType().equals(WEEK))
            nextBillDate.add(Calendar.DAY_OF_MONTH, (model.getSubscriptionmodel().getBillPeriod()) * 7);
        else if (model.getSubscriptionmodel().getPeriodType().equals(YEAR))
            nextBillDate.add(Calendar.YEAR, model.getSubscriptionmodel().getBillPeriod());
        else if (model.getSubscriptionmodel().getPeriodType().equals(DAY))
            nextBillDate.add(Calendar.DAY_OF_MONTH, model.getSubscriptionmodel().getBillPeriod());

        // reminderDate is the reminder offset from the same base; weeks are added as days times 7.
        if (dayType.equals(MONTH))
            reminderDate.add(Calendar.MONTH, days);
        else if (dayType.equals(WEEK))
            reminderDate.add(Calendar.DAY_OF_MONTH, days * 7);
        else if (dayType.equals(YEAR))
            reminderDate.add(Calendar.YEAR, days);
        else if (dayType.equals(DAY))
            reminderDate.add(Calendar.DAY_OF_MONTH, days);

        // Only a strictly later reminder fails: 1 month on the same monthly plan lands exactly on
        // 10 April and is accepted.
        Date date1 = new Date();
        date1.setTime(nextBillDate.getTimeInMillis());
        Date date2 = new Date();
        date2.setTime(reminderDate.getTimeInMillis());


        if (date2.after(date1)) {// reminder offset reaches past the next billing date

            dialogTimer.findViewById(R.id.Txt_validation).setVisibility(View.VISIBLE);
            dialogTimer.findViewById(R.id.Btn_Save).setEnabled(false);
        } else {

            dialogTimer.findViewById(R.id.Txt_validation).setVisibility(View.GONE);
            dialogTimer.findViewById(R.id.Btn_Save).setEnabled(true);
        }
    }

    /**
     * INVISIBLE keeps the hidden view's layout space. This is called after the adapter is set and
     * after every add, edit or delete, so the view tracks the list size.
     */
    public void SetNoData() {
        if (notifications.size() > 0) {
            binding.recyclerList.setVisibility(View.VISIBLE);
            binding.llNodata.setVisibility(View.INVISIBLE);
        } else {
            binding.recyclerList.setVisibility(View.INVISIBLE);
            binding.llNodata.setVisibility(View.VISIBLE);
        }
    }
}
