/*
 * Backs a form for adding, editing or copying one subscription, saves it with its tag links to the
 * app database and returns the model to the caller. The base class calls the overridden hooks to
 * bind the layout, read the intent, wire clicks, load tags and attach the chip adapter. Shared
 * fields carry the session's choices until save: FirstPayMili and Expiremili hold picked dates,
 * SelectedColor holds the color, SelectedLabels holds chosen tag links and RemoveList holds
 * dropped ones. SaveSubscription copies the form into the model, inserts or updates the row, syncs
 * link rows, then exits through onBackPressed, which sets the result intent.
 */
package com.ixlevex.subscriptionsapp.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.snackbar.Snackbar;
import com.ixlevex.subscriptionsapp.R;
import com.ixlevex.subscriptionsapp.adapter.ColorListAdapter;
import com.ixlevex.subscriptionsapp.adapter.TagListAdapter;
import com.ixlevex.subscriptionsapp.adapter.TagViewAdapter;
import com.ixlevex.subscriptionsapp.baseClass.BaseActivityBinding;
import com.ixlevex.subscriptionsapp.database.AppDataBase;
import com.ixlevex.subscriptionsapp.databinding.ActivitySubscriptionBinding;
import com.ixlevex.subscriptionsapp.interfaces.OnRecyclerItemClick;
import com.ixlevex.subscriptionsapp.model.ColorModel;
import com.ixlevex.subscriptionsapp.model.LabelMasterModel;
import com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel;
import com.ixlevex.subscriptionsapp.model.Subscriptionmodel;
import com.ixlevex.subscriptionsapp.model.TagModel;
import com.ixlevex.subscriptionsapp.utils.Constants;
import com.ixlevex.subscriptionsapp.utils.TimeAgo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class ActivitySubscriptions extends BaseActivityBinding {

    ActivitySubscriptionBinding binding;
    /**
     * Wraps the Subscriptionmodel row together with its tags as one comma-joined string. Add mode
     * builds it fresh; edit and duplicate modes take it from the "model" intent extra.
     */
    SubscriptionCombineModel subscriptionmodel;
    /**
     * IsEdit comes from the intent. IsAdd becomes true only when SaveSubscription inserts a row,
     * and onBackPressed sends it back to the caller.
     */
    boolean IsEdit = false, IsAdd = false;
    /**
     * Last spinner position picked. SaveSubscription uses it as an index into
     * Constants.periodType.
     */
    int selection = 0;
    TextView notag;
    RecyclerView recyclerView;
    /**
     * Day, month and year read from each calendar just before its picker opens, used as the
     * picker's starting date.
     */
    private int mYear, mMonth, mDay, mYearex, mMonthex, mDayex;
    /**
     * Each picker has its own calendar, so picking one date never moves the other.
     */
    Calendar myCalendar, myCalendarExpire;
    ColorListAdapter colorListAdapter;
    /**
     * Kept as fields because listeners created inside the dialogs refer back to them, for example
     * to find the snackbar anchor.
     */
    Dialog dialogAddTag, DailogColor;
    /**
     * A duplicate starts from an existing record but gets a new id, so saving adds a second row.
     */
    boolean IsDuplicate = false;
    /**
     * Epoch millis of the picked dates. 0 means no date, which the remove icons restore.
     */
    long Expiremili = 0, FirstPayMili = 0;
    /**
     * Tag links shown as chips on the form. viewAdapter is built on this same list, so changes
     * show after a notify.
     */
    ArrayList<LabelMasterModel> SelectedLabels = new ArrayList<>();
    /**
     * Links dropped during this session, deleted from the database at save.
     */
    ArrayList<LabelMasterModel>RemoveList = new ArrayList<>();
    /**
     * Tags loaded for this subscription plus any created in the tag dialog. TagListAdapter is
     * built on this list.
     */
    List<TagModel> labelsModels = new ArrayList<>();
    List<ColorModel> colorModels = new ArrayList<>();
    TagListAdapter adapter;
    AppDataBase db;
    /**
     * Used when the model has no color. It goes through Color.parseColor, so it must be a form
     * that call accepts.
     */
    String SelectedColor = "#5f9cc8";
    TagViewAdapter viewAdapter;
    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription);
        db= AppDataBase.getAppDatabase(context);
        // Caps the amount text at 10 characters.
        binding.EditAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
    }

    @Override
    protected void initVariable() {
        myCalendar = Calendar.getInstance();
        myCalendarExpire = Calendar.getInstance();
        // The hasExtra checks keep the false defaults when the caller passes no flag.
        if (getIntent().hasExtra("IsEdit")) {
            IsEdit = getIntent().getBooleanExtra("IsEdit", false);
        }

        if (getIntent().hasExtra("Isduplicate")) {
            IsDuplicate = getIntent().getBooleanExtra("Isduplicate", false);
        }

        // New record: fresh model with a unique id and a monthly period. Both dates stay 0 until
        // picked.
        if (!IsEdit && !IsDuplicate) {
            subscriptionmodel = new SubscriptionCombineModel();
            subscriptionmodel.setSubscriptionmodel(new Subscriptionmodel());
            subscriptionmodel.getSubscriptionmodel().setSub_Id(Constants.getUniqueId());
            subscriptionmodel.getSubscriptionmodel().setPeriodType(Constants.MONTH);
        } else {
            subscriptionmodel = getIntent().getParcelableExtra("model");
            // The new id is set before the tag links below are built, so the copied links point at
            // the copy's id.
            if(IsDuplicate){
                subscriptionmodel.getSubscriptionmodel().setSub_Id(Constants.getUniqueId());
            }
            myCalendar.setTimeInMillis(subscriptionmodel.getSubscriptionmodel().getFirstPayDate());
            Expiremili = subscriptionmodel.getSubscriptionmodel().getExpiryDate();
            FirstPayMili = subscriptionmodel.getSubscriptionmodel().getFirstPayDate();
            // Rebuilds chips from the stored tag string. For example, "Work,Music" gives two
            // LabelMasterModel entries, each tied to the current Sub_Id.
            if (subscriptionmodel.getTags() !=null && !subscriptionmodel.getTags().isEmpty()) {
                List<String> tagNames = new ArrayList<String>(Arrays.asList(subscriptionmodel.getTags().split(",")));
                for (int i = 0; i < tagNames.size(); i++) {
                    LabelMasterModel labelMasterModel = new LabelMasterModel(subscriptionmodel.getSubscriptionmodel().getSub_Id(),tagNames.get(i), true);
                    SelectedLabels.add(labelMasterModel);
                }
            }
            // An empty or null color keeps the default. Otherwise the color fills the preview
            // strip and tints its icon.
            if (subscriptionmodel.getSubscriptionmodel().getColor() != null && !subscriptionmodel.getSubscriptionmodel().getColor().isEmpty()) {
                SelectedColor = subscriptionmodel.getSubscriptionmodel().getColor();
                binding.llColor.setBackgroundColor(Color.parseColor(subscriptionmodel.getSubscriptionmodel().getColor()));
                binding.ImgColor.setColorFilter(Color.parseColor(subscriptionmodel.getSubscriptionmodel().getColor()), PorterDuff.Mode.SRC_IN);
            }
            // Bill type picks which toggle is highlighted and which rows show. Recurring shows
            // period, first date and method; one-time shows only expiry.
            if (subscriptionmodel.getSubscriptionmodel().getBillType() == Constants.BILL_TYPE_RECURR) {
                OnClickRecurr();
            } else {
                OnClickOneTime();
            }
            // Hands the model to the layout's binding variables before the type-specific rows are
            // shown or hidden.
            binding.setModel(subscriptionmodel);

            if (subscriptionmodel.getSubscriptionmodel().getBillType() == Constants.BILL_TYPE_RECURR) {
                binding.TxtBillPeriod.setVisibility(View.VISIBLE);
                binding.llFirstdate.setVisibility(View.VISIBLE);
                binding.llBillmethod.setVisibility(View.VISIBLE);
                binding.llExpiredate.setVisibility(View.GONE);
            } else {
                binding.TxtBillPeriod.setVisibility(View.GONE);
                binding.llFirstdate.setVisibility(View.GONE);
                binding.llBillmethod.setVisibility(View.GONE);
                binding.llExpiredate.setVisibility(View.VISIBLE);
            }
        }

        // Puts focus on the amount while keeping the soft keyboard hidden at start.
        binding.EditAmount.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        SetSelection();
    }

    @Override
    protected void setToolbar() {
        setTitle("");
        binding.toolBar.setNavigationIcon(R.drawable.ic_down_arrow);
        binding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Maps the stored period type to spinner positions: DAY 0, WEEK 1, MONTH 2, YEAR 3. Any other
     * value leaves the spinner alone, and a null type throws at equals. SaveSubscription reads
     * Constants.periodType[selection], so both orders must agree for a value to round-trip.
     */
    public void SetSelection() {
        if (subscriptionmodel.getSubscriptionmodel().getPeriodType().equals(Constants.DAY)) {
            binding.spinner.setSelection(0);
        } else if (subscriptionmodel.getSubscriptionmodel().getPeriodType().equals(Constants.WEEK)) {
            binding.spinner.setSelection(1);
        } else if (subscriptionmodel.getSubscriptionmodel().getPeriodType().equals(Constants.MONTH)) {
            binding.spinner.setSelection(2);
        } else if (subscriptionmodel.getSubscriptionmodel().getPeriodType().equals(Constants.YEAR)) {
            binding.spinner.setSelection(3);
        }
    }

    @Override
    protected void setOnClicks() {
        // Every listener is this activity, so each tap lands in the onClick switch below.
        binding.TxtRec.setOnClickListener(this);
        binding.TxtOnetime.setOnClickListener(this);
        binding.BtnSave.setOnClickListener(this);
        binding.ImgRemovedate.setOnClickListener(this);
        binding.ImgRemovex.setOnClickListener(this);
        binding.BtnAddTag.setOnClickListener(this);
        binding.llExpiredate.setOnClickListener(this);
        binding.llFirstdate.setOnClickListener(this);
        binding.SelectColor.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        // The palette is copied into a field list so SelectColor can set its selected flags.
        colorModels.addAll(Constants.ColorList());
        // Loads the tags linked to this Sub_Id. A new record's fresh id starts with whatever that
        // query returns for it.
        labelsModels.addAll(db.labelMasterDao().getAllTagsBySub(subscriptionmodel.getSubscriptionmodel().getSub_Id()));
        // Only records the position. The model's period type is written at save time, not here.
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selection = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void setAdapter() {
        // The flexbox layout wraps chips onto new lines as they fill the row.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        binding.recyclerTag.setLayoutManager(flexboxLayoutManager);
        viewAdapter = new TagViewAdapter(context, true, SelectedLabels, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int actionId) {
                // The link is queued for deletion before it leaves the list, because remove shifts
                // later positions and the object would be lost.
                if (actionId == Constants.CLICK_TYPE_DELETE) {
                    RemoveList.add(SelectedLabels.get(position));
                    SelectedLabels.remove(position);
                    viewAdapter.notifyItemRemoved(position);
                }
            }
        });
        binding.recyclerTag.setAdapter(viewAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Select_color:
                SelectColor();
                break;
            case R.id.ll_firstdate:
                OpenCalender();
                break;
            case R.id.ll_expiredate:
                OpenCalenderExpire();
                break;

            // Recurring: highlight the toggle, store the type, show period, first date and method,
            // hide expiry.
            case R.id.Txt_rec:
                OnClickRecurr();
                subscriptionmodel.getSubscriptionmodel().setBillType(Constants.BILL_TYPE_RECURR);
                binding.llBillmethod.setVisibility(View.VISIBLE);
                binding.TxtBillPeriod.setVisibility(View.VISIBLE);
                binding.llFirstdate.setVisibility(View.VISIBLE);
                binding.llExpiredate.setVisibility(View.GONE);
                break;

            // One-time reverses the recurring case: only the expiry row stays visible.
            case R.id.Txt_onetime:
                OnClickOneTime();
                subscriptionmodel.getSubscriptionmodel().setBillType(Constants.BILL_TYPE_ONETIME);
                binding.llBillmethod.setVisibility(View.GONE);
                binding.TxtBillPeriod.setVisibility(View.GONE);
                binding.llFirstdate.setVisibility(View.GONE);
                binding.llExpiredate.setVisibility(View.VISIBLE);
                break;
            case R.id.Btn_save:
                // A duplicate always inserts, since its id is new. Otherwise IsEdit picks update
                // or insert.
                if(IsDuplicate){
                    SaveSubscription(false);
                }else {
                    SaveSubscription(IsEdit);
                }
                break;
            case R.id.Img_removedate:

                // Clearing sets the millis back to 0; a recurring save then stores 0 as the first
                // pay date.
                FirstPayMili = 0;
                binding.ImgRemovedate.setVisibility(View.GONE);
                binding.EditFirstdate.setText("");
                break;

            case R.id.Img_removex:
                // A one-time save then stores 0 as the expiry date.
                Expiremili = 0;
                binding.ImgRemovex.setVisibility(View.GONE);
                binding.EditExpirydate.setText("");

                break;

            case R.id.Btn_addTag:
                AddTag();
                break;


        }
    }


    /**
     * Validates, fills the model from the form, writes the row, syncs tag links and closes. On a
     * failed check it only shows a snackbar and stays on the form.
     */
    public void SaveSubscription(boolean isEdit) {
        // The empty checks come first so that parseDouble never runs on an empty string or on a
        // lone "." (the only other text the decimal field takes that has no number). Zero or
        // negative amounts are rejected.
        if (binding.EditAmount.getText().toString().replace(".", "").isEmpty() || binding.NameEdit.getText().toString().isEmpty() || !(Double.parseDouble(binding.EditAmount.getText().toString().trim()) > 0)) {
            Snackbar.make(binding.RlMain, context.getString(R.string.enter_info), Snackbar.LENGTH_LONG).show();
        } else {
            // A static flag on MainActivity, set on every save that passes validation.
            MainActivity.showRateUs=true;
            // Each bill type keeps only its own date and zeroes the other. One-time keeps
            // Expiremili, recurring keeps FirstPayMili.
            if (subscriptionmodel.getSubscriptionmodel().getBillType() == Constants.BILL_TYPE_ONETIME) {
                subscriptionmodel.getSubscriptionmodel().setBillType(Constants.BILL_TYPE_ONETIME);
                subscriptionmodel.getSubscriptionmodel().setExpiryDate(Expiremili);
                subscriptionmodel.getSubscriptionmodel().setFirstPayDate(0L);

            } else {
                subscriptionmodel.getSubscriptionmodel().setFirstPayDate(FirstPayMili);
                subscriptionmodel.getSubscriptionmodel().setExpiryDate(0L);
                subscriptionmodel.getSubscriptionmodel().setBillType(Constants.BILL_TYPE_RECURR);
                // A blank "every" field means a period of 1, and so does 0, which would never step
                // to the next bill (the field takes at most 4 digits).
                if (!binding.EditEvery.getText().toString().trim().isEmpty()) {
                    subscriptionmodel.getSubscriptionmodel().setBillPeriod(Math.max(1, Integer.parseInt(binding.EditEvery.getText().toString())));
                } else {
                    subscriptionmodel.getSubscriptionmodel().setBillPeriod(1);
                }
                // The period unit comes from the spinner position, for example position 3 gives
                // Constants.periodType[3].
                subscriptionmodel.getSubscriptionmodel().setPeriodType(Constants.periodType[selection]);
            }

            // Safe to parse here because the validation above already rejected empty, lone-"." and
            // non-positive amounts.
            subscriptionmodel.getSubscriptionmodel().setAmount(Double.parseDouble(binding.EditAmount.getText().toString().trim()));
            subscriptionmodel.getSubscriptionmodel().setName(binding.NameEdit.getText().toString().trim());
            subscriptionmodel.getSubscriptionmodel().setDescription(binding.DescEdit.getText().toString().trim());
            subscriptionmodel.getSubscriptionmodel().setPayMethod(binding.PayMethod.getText().toString().trim());
            subscriptionmodel.getSubscriptionmodel().setNote(binding.EditNote.getText().toString().trim());
            subscriptionmodel.getSubscriptionmodel().setColor(SelectedColor);

           if(isEdit){
               db.subscriptiondao().update(subscriptionmodel.getSubscriptionmodel());
           }else {
               IsAdd = true;
               db.subscriptiondao().insert(subscriptionmodel.getSubscriptionmodel());
           }
           // Each selected tag gets a link row (subscription id, label id) unless getCount already
           // finds one, so saving twice adds no duplicates. The label ids are then joined, so
           // "Work" and "Music" become "Work,Music".
           if(SelectedLabels.size()>0){
               List<String> tagNames = new ArrayList<String>();
               for(int i=0;i<SelectedLabels.size();i++){
                 int index= labelsModels.indexOf(new TagModel(SelectedLabels.get(i).getLabel_Id()));
                   tagNames.add(SelectedLabels.get(i).getLabel_Id());
                  final LabelMasterModel labelMasterModel =new LabelMasterModel(subscriptionmodel.getSubscriptionmodel().getSub_Id(),labelsModels.get(index).getLabel_Id(),0);
                   if(db.labelMasterDao().getCount(labelsModels.get(index).getLabel_Id(), subscriptionmodel.getSubscriptionmodel().getSub_Id())==0){
                       db.labelMasterDao().insert(labelMasterModel);
                   }
               }
               subscriptionmodel.setTags(TextUtils.join(",", tagNames));
           }else {
               // No chips left means an empty tag string on the model.
               subscriptionmodel.setTags("");
           }

            // Deletes run after the inserts above; a label removed and then picked again has left
            // RemoveList, so its link row stays.
            if(RemoveList.size()>0){
                for (int i=0;i<RemoveList.size();i++){
                    db.labelMasterDao().delete(RemoveList.get(i));
                }
            }

            // Ends through onBackPressed so the updated model reaches the caller.
            onBackPressed();
        }
    }

    /**
     * Every exit, including the toolbar arrow and the back key, returns RESULT_ADD with the model
     * and all three flags. The caller gets a model even when nothing was saved, and IsAdd tells
     * whether an insert happened.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("model", subscriptionmodel);
        intent.putExtra("Isadd", IsAdd);
        intent.putExtra("IsEdit", IsEdit);
        intent.putExtra("Isduplicate", IsDuplicate);
        setResult(Constants.RESULT_ADD, intent);
        finish();
        super.onBackPressed();
    }

    /**
     * Opens at the stored first pay date, or today when none is set.
     */
    public void OpenCalender() {
        if (FirstPayMili == 0) {
            myCalendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            myCalendar.setTimeInMillis(FirstPayMili);
        }
        mYear = myCalendar.get(Calendar.YEAR);
        mMonth = myCalendar.get(Calendar.MONTH);
        mDay = myCalendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(ActivitySubscriptions.this, 0,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Only year, month and day change, so the stored millis keep the seed's
                        // time of day: the current time, or the time of the earlier pick.
                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // The field shows the text from TimeAgo.DateDifference, while the millis
                        // go to FirstPayMili for saving.
                        binding.EditFirstdate.setText("" + TimeAgo.DateDifference(ActivitySubscriptions.this, myCalendar.getTimeInMillis()));
                        FirstPayMili = myCalendar.getTimeInMillis();
                        binding.ImgRemovedate.setVisibility(View.VISIBLE);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    public void OpenCalenderExpire() {

        // Same flow as OpenCalender, but with its own calendar and Expiremili.
        if (Expiremili == 0) {
            myCalendarExpire.setTimeInMillis(System.currentTimeMillis());
        } else {
            myCalendarExpire.setTimeInMillis(Expiremili);
        }
        mYearex = myCalendarExpire.get(Calendar.YEAR);
        mMonthex = myCalendarExpire.get(Calendar.MONTH);
        mDayex = myCalendarExpire.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(ActivitySubscriptions.this, 0,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        myCalendarExpire.set(Calendar.YEAR, year);
                        myCalendarExpire.set(Calendar.MONTH, monthOfYear);
                        myCalendarExpire.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // Shows the date text, stores the millis and shows the remove icon so the
                        // expiry can be cleared.
                        binding.EditExpirydate.setText("" + TimeAgo.DateDifference(ActivitySubscriptions.this, myCalendarExpire.getTimeInMillis()));
                        Expiremili = myCalendarExpire.getTimeInMillis();
                        binding.ImgRemovex.setVisibility(View.VISIBLE);
                    }
                }, mYearex, mMonthex, mDayex);
        datePickerDialog.show();
    }

    /**
     * Only passes the result to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only recolors the two toggles. Callers set the bill type and row visibility themselves.
     */
    public void OnClickRecurr() {
        binding.TxtRec.setBackgroundColor(getResources().getColor(R.color.float_Btn_color));
        binding.TxtRec.setTextColor(getResources().getColor(R.color.white));
        binding.TxtOnetime.setBackgroundColor(getResources().getColor(R.color.toolBar_add));
        binding.TxtOnetime.setTextColor(getResources().getColor(R.color.Txt_Dark));


    }

    /**
     * Mirror of OnClickRecurr, with the one-time toggle highlighted.
     */
    public void OnClickOneTime() {
        binding.TxtOnetime.setBackgroundColor(getResources().getColor(R.color.float_Btn_color));
        binding.TxtOnetime.setTextColor(getResources().getColor(R.color.white));
        binding.TxtRec.setBackgroundColor(getResources().getColor(R.color.toolBar_add));
        binding.TxtRec.setTextColor(getResources().getColor(R.color.Txt_Dark));
    }

    /**
     * Dialog that either creates a tag or renames one. The IsEdit parameter, not the activity
     * field, picks the mode; AddTag always passes false.
     */
    public void EditTag(boolean IsEdit, LabelMasterModel tagModel) {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_addtag);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        final EditText editText = dialog.findViewById(R.id.Edit_tag);
        final TextView AddTxt = dialog.findViewById(R.id.Txt_add);

        if (IsEdit) {
            AddTxt.setText(getString(R.string.save));
            editText.setText(tagModel.getLabel_Id());
        }

        dialog.findViewById(R.id.Btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editText.getText().toString().trim().isEmpty()) {
                    // The empty-name message is anchored in the tag list dialog, so dialogAddTag
                    // must already exist when this runs.
                    Snackbar.make(dialogAddTag.findViewById(R.id.Frm_main), context.getString(R.string.enter_tag), Snackbar.LENGTH_LONG).show();
                } else {
                    if (IsEdit) {
                        tagModel.setLabel_Id(editText.getText().toString().trim());
                        db.labelMasterDao().update(tagModel);
                    } else {
                        LabelMasterModel labelMasterModel = new LabelMasterModel(Constants.getUniqueId(), editText.getText().toString().trim(), true);
                        // Duplicate names, compared after trimming, show a message and add
                        // nothing.
                        if(IsExists(labelMasterModel.getLabel_Id())){
                            Snackbar.make(dialogAddTag.findViewById(R.id.Frm_main), context.getString(R.string.inserted), Snackbar.LENGTH_LONG).show();
                        }else {
                            // A new tag goes into labelsModels as a list row and into
                            // SelectedLabels, so it is chosen at once.
                            TagModel newTag = new TagModel(labelMasterModel.getLabel_Id(), true);
                            labelsModels.add(newTag);

                            SelectedLabels.add(labelMasterModel);
                        }
                    }
                    // Refreshes the list dialog's empty state and rows. This relies on adapter and
                    // the views set up by AddTag.
                    SetNoData();
                    adapter.notifyDataSetChanged();
                    dialog.dismiss();
                }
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
    /**
     * Linear scan comparing trimmed names, case-sensitive. For example, " Work" matches "Work",
     * but "work" does not.
     */
    public boolean IsExists(String label_id){
        for(int i=0;i<labelsModels.size();i++){
            if(labelsModels.get(i).getLabel_Id().trim().equals(label_id.trim())){
                return true;
            }
        }

        return false;
    }
    public void AddTag() {
        // Before the list opens, each tag's selected flag is brought in line with whether
        // SelectedLabels contains it, so ticks match the chips.
        for(int i=0;i<labelsModels.size();i++){
            LabelMasterModel labelMasterModel=new LabelMasterModel(labelsModels.get(i).getLabel_Id(), true);
            if(!labelsModels.get(i).isSelected() && SelectedLabels.contains(labelMasterModel)){
                labelsModels.get(i).setSelected(true);
            }else if(labelsModels.get(i).isSelected() && !SelectedLabels.contains(labelMasterModel)){
                labelsModels.get(i).setSelected(false);
            }
        }
        dialogAddTag = new Dialog(this);
        dialogAddTag.setContentView(R.layout.dialog_tag);
        dialogAddTag.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogAddTag.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // SetNoData uses these two fields to switch between the list and the "no tags" text.
        notag = dialogAddTag.findViewById(R.id.No_tags);
        recyclerView = dialogAddTag.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TagListAdapter(context, true, labelsModels, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int actionId) {
                // Only the check (action 6) toggles; a tap on the row's text (action 1) leaves
                // the selection and its tick as they are.
                if (actionId != Constants.CLICK_TYPE_BTN) return;
                LabelMasterModel labelMasterModel=new LabelMasterModel(subscriptionmodel.getSubscriptionmodel().getSub_Id(),labelsModels.get(position).getLabel_Id(), true);
                // A tag flagged selected and not yet chosen is added. Otherwise the tap counts as
                // an unselect: the link is queued in RemoveList and removed from SelectedLabels.
                if(labelsModels.get(position).isSelected() && !SelectedLabels.contains(labelMasterModel)){
                    SelectedLabels.add(labelMasterModel);
                    // Picked again after a removal: its link row must not be deleted on save.
                    RemoveList.remove(labelMasterModel);
                }else {
                    RemoveList.add(labelMasterModel);
                    SelectedLabels.remove(labelMasterModel);
                }
            }
        });

        recyclerView.setAdapter(adapter);
        SetNoData();

        dialogAddTag.findViewById(R.id.Btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditTag(false, null);
            }
        });

        dialogAddTag.findViewById(R.id.Btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogAddTag.dismiss();
            }
        });

        // Changes to SelectedLabels are already live; OK only refreshes the chips. Cancel closes
        // without undoing them.
        dialogAddTag.findViewById(R.id.Btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewAdapter.notifyDataSetChanged();
                dialogAddTag.dismiss();
            }
        });

        dialogAddTag.show();
    }

    public void SelectColor() {

        // Marks the palette entry that matches SelectedColor, ignoring case, so the current color
        // shows as ticked.
        for (int i = 0; i < colorModels.size(); i++) {
            if (colorModels.get(i).getColorCode().equalsIgnoreCase(SelectedColor)) {
                colorModels.get(i).setSelected(true);
            } else {
                colorModels.get(i).setSelected(false);
            }

        }

        DailogColor = new Dialog(this);
        DailogColor.setContentView(R.layout.dialog_colorpicker);
        DailogColor.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DailogColor.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        notag = DailogColor.findViewById(R.id.No_tags);
        RecyclerView colorRecycler = DailogColor.findViewById(R.id.recycler);
        // The palette is laid out five per row.
        colorRecycler.setLayoutManager(new GridLayoutManager(this, 5));

        colorListAdapter = new ColorListAdapter(context, true, colorModels, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int actionId) {
                // A tap changes SelectedColor at once. OK repaints the preview; Cancel closes
                // without restoring the earlier value.
                SelectedColor = colorModels.get(position).getColorCode();
                for (int i = 0; i < colorModels.size(); i++) {
                    if (i == position) {
                        colorModels.get(i).setSelected(true);
                    } else {
                        colorModels.get(i).setSelected(false);
                    }
                }

                colorListAdapter.notifyDataSetChanged();
            }
        });
        colorRecycler.setAdapter(colorListAdapter);
        DailogColor.findViewById(R.id.Btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same parse-and-tint step used in initVariable, applied to the new pick.
                binding.llColor.setBackgroundColor(Color.parseColor(SelectedColor));
                binding.ImgColor.setColorFilter(Color.parseColor(SelectedColor), PorterDuff.Mode.SRC_IN);
                DailogColor.dismiss();
            }
        });

        DailogColor.findViewById(R.id.Btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DailogColor.dismiss();
            }
        });

        DailogColor.show();
    }

    /**
     * An empty list shows the placeholder. INVISIBLE, unlike GONE, keeps the list's space in the
     * dialog layout.
     */
    public void SetNoData() {
        if (labelsModels.size() > 0) {
            notag.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            notag.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

}
