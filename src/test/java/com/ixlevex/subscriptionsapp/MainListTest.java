/*
 * Drives MainActivity through Robolectric the way a user would. fourAndArchived stores rows
 * through TestData, and start() goes through the splash to the list. The helpers at the bottom
 * find views by their shown text, tap them, and let the main looper run before reading the screen
 * back. The tests cover the listed rows and the period total, the sort and filter dialogs with the
 * chips they leave behind, the drawer's label switch, share and link rows, and the rating dialog
 * reached both from the rate row and from back.
 */
package com.ixlevex.subscriptionsapp;

import static com.ixlevex.subscriptionsapp.SubscriptionScreens.text;
import static com.ixlevex.subscriptionsapp.SubscriptionScreens.texts;
import static com.ixlevex.subscriptionsapp.SubscriptionScreens.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.ixlevex.subscriptionsapp.activity.MainActivity;
import com.ixlevex.subscriptionsapp.model.Subscriptionmodel;
import com.ixlevex.subscriptionsapp.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Issue 3: the main list, its total, sort, filter and chips, and the drawer's own actions. */
@RunWith(RobolectricTestRunner.class)
public class MainListTest {
    /**
     * One day in milliseconds, for first payment and expiry dates counted from now.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    /**
     * The list screen under test, replaced on each call to start().
     */
    private Activity main;

    /** Monthly, weekly, yearly, one-time and an archived one; labels Video and Fun; two pay methods. */
    private void fourAndArchived() {
        // Five rows: a monthly 15 first paid 40 days ago, a weekly 10 from 3 days ago, a yearly
        // 120 from 100 days ago, and a one-time 200 expiring in 20 days, plus an archived monthly
        // 5. Video and Fun go on the monthly 15, Fun on the weekly, and Video on the yearly and
        // the archived row. The monthly 15 and the yearly row pay by card; the others pay cash.
        long now = System.currentTimeMillis();
        TestData.insert(paid(TestData.recurring("Netflix", 15, 1, Constants.MONTH, now - 40 * DAY), "Card (Visa)", "#ff4967"), "Video", "Fun");
        TestData.insert(paid(TestData.recurring("Gym", 10, 1, Constants.WEEK, now - 3 * DAY), "Cash", "#42cb6f"), "Fun");
        TestData.insert(paid(TestData.recurring("Prime", 120, 1, Constants.YEAR, now - 100 * DAY), "Card (Visa)", "#475fa8"), "Video");
        TestData.insert(paid(TestData.oneTime("Course", 200, now + 20 * DAY), "Cash", "#ffb586"));
        Subscriptionmodel old = paid(TestData.recurring("Old", 5, 1, Constants.MONTH, now - 400 * DAY), "Cash", "#968735");
        old.setArchive(true);
        TestData.insert(old, "Video");
    }

    /**
     * Sets pay method and colour on the given model and returns that same model, so the call can
     * wrap the builder inline.
     */
    private static Subscriptionmodel paid(Subscriptionmodel model, String payMethod, String color) {
        model.setPayMethod(payMethod);
        model.setColor(color);
        return model;
    }

    @Before
    public void setUp() throws Exception {
        // Each test begins from a fresh app state, so rows stored by one test do not reach
        // another.
        TestData.freshApp();
    }

    /** Starts the app as the launcher does; the terms are accepted, so the splash opens the list. */
    private void start() {
        // The splash's started intent must target MainActivity; the list is then built from that
        // intent so it sees the same extras.
        Intent next = SubscriptionScreens.startedAfterSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Lets posted work such as loading the list finish before anything is read.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listShowsActiveRowsAndTotalFollowsPeriod() {
        fourAndArchived();
        start();
        // Only active rows show, by name ascending; the archived row is absent.
        assertEquals(Arrays.asList("Course", "Gym", "Netflix", "Prime"), rows());
        View netflix = row("Netflix");
        // The name badge holds the first letter of the name.
        assertEquals("N", ((TextView) ((ViewGroup) netflix.findViewById(R.id.Frm_name)).getChildAt(0)).getText().toString());
        assertEquals("$15", text(netflix, R.id.Txt_amount));
        // Under the Monthly period a monthly row's per-period text is hidden; under Yearly it
        // shows as "$15/m".
        assertEquals(View.INVISIBLE, netflix.findViewById(R.id.Txt_amountper).getVisibility());
        assertEquals(View.VISIBLE, netflix.findViewById(R.id.ll_nextpay).getVisibility());
        assertEquals(View.VISIBLE, netflix.findViewById(R.id.ll_payMethod).getVisibility());
        assertTrue(texts(netflix).contains("Card (Visa)"));
        // The badge background is tinted with the row's colour in SRC_IN mode.
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#ff4967"), PorterDuff.Mode.SRC_IN),
                netflix.findViewById(R.id.Frm_name).getBackground().getColorFilter());
        // Row labels stay hidden until the drawer's label switch is turned on.
        assertEquals(View.GONE, netflix.findViewById(R.id.recycler_Labels).getVisibility());
        View course = row("Course");
        assertEquals("$200", text(course, R.id.Txt_amount));
        // 20 days left reads as 3 weeks, and a one-time row has no next payment line.
        assertEquals("3 w left", text(course, R.id.Txt_amountper));
        assertEquals(View.GONE, course.findViewById(R.id.ll_nextpay).getVisibility());
        // 15 + 10*52/12 + 120/12; the one-time and the archived rows are not counted.
        assertEquals("Monthly", text(main, R.id.Txt_type));
        // 15 + 43.333 + 10 = 68.333, shown to two decimals.
        assertEquals("$68.33", text(main, R.id.Txt_amount));

        // Each tap on the filter icon steps the period Monthly, Yearly, Weekly and back to
        // Monthly.
        click(main.findViewById(R.id.img_filter));
        assertEquals("Yearly", text(main, R.id.Txt_type));
        // 180 + 520 + 120 = 820. The monthly row itself now shows its yearly 180.
        assertEquals("$820", text(main, R.id.Txt_amount));
        assertEquals("$180", text(row("Netflix"), R.id.Txt_amount));
        assertEquals("$15/m", text(row("Netflix"), R.id.Txt_amountper));
        assertEquals(View.VISIBLE, row("Netflix").findViewById(R.id.Txt_amountper).getVisibility());
        click(main.findViewById(R.id.img_filter));
        assertEquals("Weekly", text(main, R.id.Txt_type));
        // 820 / 52 = 15.769, shown as 15.77.
        assertEquals("$15.77", text(main, R.id.Txt_amount));
        click(main.findViewById(R.id.img_filter));
        assertEquals("Monthly", text(main, R.id.Txt_type));
        assertEquals("$68.33", text(main, R.id.Txt_amount));
    }

    @Test
    public void emptyListShowsNoDataImage() throws Exception {
        start();
        // With no rows, the no-data image shows, the list is invisible and the total is $0.
        assertEquals(View.VISIBLE, main.findViewById(R.id.NoData).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.recyclerList).getVisibility());
        assertEquals("$0", text(main, R.id.Txt_amount));
        ImageView image = main.findViewById(R.id.ImgNoData);
        // The image loads off the main thread. The loop polls up to 100 times at 20 ms, running
        // the main looper each round, before it gives up.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("Glide loads no_data", image.getDrawable());
    }

    @Test
    public void sortReordersIsKeptAndSurvivesClear() {
        fourAndArchived();
        start();
        // menu() taps the toolbar item by its text and returns the newest dialog.
        Dialog sort = menu("Sort");
        List<String> choices = new ArrayList<>();
        // Records each choice with "*" on the checked one, which shows that Name ascending is the
        // default.
        for (RadioButton button : views(sort.getWindow().getDecorView(), RadioButton.class)) {
            choices.add(button.getText().toString() + (button.isChecked() ? "*" : ""));
        }
        assertEquals(Arrays.asList("Name ascending*", "Name descending", "Price ascending", "Price descending",
                "Next billing date ascending", "Next billing date descending"), choices);
        // Picking a choice closes the dialog at once, with no OK.
        click(sort, "Price descending");
        assertFalse(sort.isShowing());
        // The one-time 200 row comes last, even though its amount is the highest.
        assertEquals(Arrays.asList("Gym", "Netflix", "Prime", "Course"), rows());
        // Reopened, the dialog has the chosen sort checked, and Cancel closes it unchanged.
        assertTrue(radio(menu("Sort"), "Price descending").isChecked());
        click(ShadowDialog.getLatestDialog(), "Cancel");

        Dialog filter = menu("Filter");
        // Cash alone keeps the weekly and one-time rows, still in price order.
        click(filter, "Cash");
        click(filter, "OK");
        assertEquals(Arrays.asList("Gym", "Course"), rows());
        // Clear drops the filter and hides the chip row, but the sort stays.
        click(menu("Filter"), "Clear");
        assertEquals(Arrays.asList("Gym", "Netflix", "Prime", "Course"), rows());
        assertEquals(View.GONE, main.findViewById(R.id.recyclerFilter).getVisibility());

        // A new MainActivity still lists by price descending, so the sort is stored outside the
        // activity.
        start();
        assertEquals(Arrays.asList("Gym", "Netflix", "Prime", "Course"), rows());
    }

    @Test
    public void filterNarrowsWithChipsAndRemovingChipsWidens() {
        fourAndArchived();
        start();
        Dialog filter = menu("Filter");
        // Labels come in name order. Pay methods are compared after sorted(), so their order in
        // the dialog does not matter.
        assertEquals(Arrays.asList("Fun", "Video"), texts(filter.findViewById(R.id.recycler_Labels)));
        assertEquals(Arrays.asList("Card (Visa)", "Cash"), sorted(texts(filter.findViewById(R.id.recyclerList))));
        assertEquals("Subscription contains one of the labels", text(filter.getWindow().getDecorView(), R.id.Txt_label));
        assertEquals("Only show active subscriptions", text(filter.getWindow().getDecorView(), R.id.Tile_archive));
        // Fun together with the card method leaves only the row that has both, and the total drops
        // to its 15.
        click(filter, "Fun");
        click(filter, "Card (Visa)");
        click(filter, "OK");
        assertEquals(Arrays.asList("Netflix"), rows());
        // Chips list the chosen labels first, then the pay methods.
        assertEquals(Arrays.asList("Fun", "Card (Visa)"), chips());
        assertEquals("$15", text(main, R.id.Txt_amount));

        // Reopened, the dialog shows the active choices selected.
        filter = menu("Filter");
        assertTrue(selected(filter, "Fun"));
        assertTrue(selected(filter, "Card (Visa)"));
        assertFalse(selected(filter, "Cash"));
        click(filter, "Cancel");

        // Removing a chip re-runs the filter. The card method alone gives the monthly and yearly
        // rows.
        removeChip("Fun");
        assertEquals(Arrays.asList("Card (Visa)"), chips());
        assertEquals(Arrays.asList("Netflix", "Prime"), rows());
        removeChip("Card (Visa)");
        // Once the last chip is gone, the chip row hides and all four active rows return.
        assertEquals(View.GONE, main.findViewById(R.id.recyclerFilter).getVisibility());
        assertEquals(Arrays.asList("Course", "Gym", "Netflix", "Prime"), rows());
    }

    /** ApplyFilter's branches, each chosen in the dialog as a user does, with Clear in between. */
    @Test
    public void filterAnyOfAllOfPayMethodAndArchive() {
        fourAndArchived();
        start();
        // Any-of: a row with either label stays. The one-time row has no label, so it drops out.
        filter("Video", "Fun");
        assertEquals(Arrays.asList("Gym", "Netflix", "Prime"), rows());

        // Switch_filter turns on all-of, so only the row holding both labels stays, and the chips
        // gain "All labels".
        filter("Video", "Fun", "#" + R.id.Switch_filter);
        assertEquals(Arrays.asList("Netflix"), rows());
        assertEquals(Arrays.asList("Fun", "Video", "All labels"), chips());
        Dialog reopened = menu("Filter");
        assertEquals("Subscription contains all of the labels", text(reopened.getWindow().getDecorView(), R.id.Txt_label));
        click(reopened, "Cancel");

        // A pay method alone: the active cash rows. The archived cash row stays out.
        filter("Cash");
        assertEquals(Arrays.asList("Course", "Gym"), rows());

        // Label and pay method both apply, leaving the Video rows paid by card.
        filter("Video", "Card (Visa)");
        assertEquals(Arrays.asList("Netflix", "Prime"), rows());

        // The archive switch lists only archived rows, and the total counts the archived monthly
        // 5.
        filter("#" + R.id.Switch_archive);
        assertEquals(Arrays.asList("Old"), rows());
        assertEquals(Arrays.asList("Archived"), chips());
        assertEquals("$5", text(main, R.id.Txt_amount));
        reopened = menu("Filter");
        assertEquals("Only show archived subscriptions", text(reopened.getWindow().getDecorView(), R.id.Tile_archive));
        click(reopened, "Cancel");

        // Labels still apply on the archived side: the archived row has Video but not Fun, so the
        // Fun case lists nothing and the no-data image shows.
        filter("Video", "#" + R.id.Switch_archive);
        assertEquals(Arrays.asList("Old"), rows());

        filter("Fun", "#" + R.id.Switch_archive);
        assertEquals(Arrays.asList(), rows());
        assertEquals(View.VISIBLE, main.findViewById(R.id.NoData).getVisibility());
    }

    @Test
    public void drawerLabelsShareAndLinks() {
        fourAndArchived();
        start();
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        // Taps every image button in the toolbar, and the one that opens the drawer is among them.
        for (ImageButton button : views(main.findViewById(R.id.toolBar), ImageButton.class)) {
            click(button);
        }
        // The drawer only slides while being drawn; see frame().
        frame();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertEquals("Currency : USD", text(main, R.id.Txt_curr));

        ImageView labelSwitch = main.findViewById(R.id.Img_label);
        // The label switch flips its icon and keeps the drawer open, and each row then shows its
        // labels; a second tap hides them again.
        click(main.findViewById(R.id.ll_label));
        assertEquals(R.drawable.switch_on, shadowOf(labelSwitch.getDrawable()).getCreatedFromResId());
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertEquals(View.VISIBLE, row("Netflix").findViewById(R.id.recycler_Labels).getVisibility());
        assertEquals(Arrays.asList("Fun", "Video"), sorted(texts(row("Netflix").findViewById(R.id.recycler_Labels))));
        click(main.findViewById(R.id.ll_label));
        assertEquals(R.drawable.switch_off, shadowOf(labelSwitch.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, row("Netflix").findViewById(R.id.recycler_Labels).getVisibility());

        // Share closes the drawer and starts a chooser wrapping a plain-text send.
        click(main.findViewById(R.id.ll_share));
        frame();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Subscriptions - Track your recurring payments\n"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.ixlevex.subscriptionsapp"));

        // Each link row starts a view intent carrying its address.
        assertEquals(Constants.PRIVACY_POLICY_URL, viewed(R.id.ll_policy));
        assertEquals(Constants.TERMS_SERVICES, viewed(R.id.ll_services));
        assertEquals("https://play.google.com/store/apps/details?id=com.example.companionapp", viewed(R.id.ll_MyBudget));

        // With no app for web links at all, a link opens nothing and the app goes on.
        shadowOf(main.getApplication()).checkActivities(true);
        click(main.findViewById(R.id.ll_policy));
        assertFalse(main.isFinishing());
    }

    @Test
    public void rateUsFeedbackFormSendsEmailThenSaysAlreadySubmitted() {
        start();
        // The rate row opens the rating dialog with its title and 5 stars.
        click(main.findViewById(R.id.ll_rateus));
        RatingDialog rating = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        assertEquals(Constants.RATTING_BAR_TITLE, rating.getTitleTextView().getText().toString());
        assertEquals(View.VISIBLE, rating.getTitleTextView().getVisibility());
        assertEquals(5, rating.getRatingBarView().getNumStars());

        // A rating of 2 reveals the feedback field; idling lets the dialog react to the change.
        rating.getRatingBarView().setRating(2);
        ShadowLooper.idleMainLooper();
        EditText feedback = views(rating.getWindow().getDecorView(), EditText.class).get(0);
        assertEquals(View.VISIBLE, feedback.getVisibility());
        assertEquals("Tell us where we can improve", feedback.getHint().toString());
        feedback.setText("More colours please");
        // Submit closes the dialog and starts a SENDTO intent. Its selector is a mailto address,
        // and its body starts with the feedback text followed by device details.
        click(rating, "Submit");
        assertFalse(rating.isShowing());
        Intent email = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:", email.getSelector().getData().toString());
        assertEquals("feedback@mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).startsWith("More colours please\n\nDevice Manufacturer : "));

        // After a submission, the rate row only toasts: the newest dialog is still the earlier
        // one.
        click(main.findViewById(R.id.ll_rateus));
        assertEquals("Already Submitted", ShadowToast.getTextOfLatestToast());
        assertEquals(rating, ShadowDialog.getLatestDialog());
    }

    @Test
    public void firstBackPressShowsRatingThenBackLeaves() {
        start();
        // The first back press shows the rating dialog instead of leaving.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog && rating.isShowing());
        click(rating, "Maybe later");
        assertFalse(rating.isShowing());
        // After "Maybe later", back finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    // --- the user's moves and what the screen shows

    /** Ticks the labels and pay methods named and taps the switches "#id", then OK; clears first. */
    private void filter(String... choices) {
        // Clear first, so each call starts from no filter. Clear closes the dialog, so it is
        // opened again.
        click(menu("Filter"), "Clear");
        Dialog dialog = menu("Filter");
        for (String choice : choices) {
            // "#" plus a number is a view id, used for the switches that have no text to find.
            if (choice.startsWith("#")) {
                click(dialog.findViewById(Integer.parseInt(choice.substring(1))));
            } else {
                click(dialog, choice);
            }
        }
        click(dialog, "OK");
    }

    /** A drawn frame: the drawer slides in computeScroll, which only drawing calls. */
    private void frame() {
        // Drawing the decor view into a 1×1 bitmap drives computeScroll. A second of looper time
        // then lets the slide finish.
        main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private Dialog menu(String title) {
        // Finds the toolbar item by its shown text and taps it.
        click(find(main.findViewById(R.id.toolBar), title));
        return ShadowDialog.getLatestDialog();
    }

    private void removeChip(String chip) {
        RecyclerView chips = main.findViewById(R.id.recyclerFilter);
        // Taps the delete icon of the chip whose tag text matches, and fails if no chip shows it.
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (chip.equals(text(chips.getChildAt(i), R.id.Txt_tag))) {
                click(chips.getChildAt(i).findViewById(R.id.Img_delete));
                return;
            }
        }
        throw new AssertionError("no chip " + chip);
    }

    private String viewed(int row) {
        click(main.findViewById(row));
        // Returns the address of the intent the row started, after checking it is a view intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    private List<String> rows() {
        RecyclerView list = main.findViewById(R.id.recyclerList);
        List<String> names = new ArrayList<>();
        // A hidden list reads as empty. Otherwise the names of the attached rows are read in
        // screen order.
        if (list.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < list.getChildCount(); i++) {
                names.add(text(list.getChildAt(i), R.id.Txt_name));
            }
        }
        return names;
    }

    private View row(String name) {
        RecyclerView list = main.findViewById(R.id.recyclerList);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.Txt_name))) {
                return list.getChildAt(i);
            }
        }
        // Fails the test when no row shows that name.
        throw new AssertionError("no row " + name);
    }

    private List<String> chips() {
        View chips = main.findViewById(R.id.recyclerFilter);
        // A hidden chip row reads as no chips.
        return chips.getVisibility() == View.VISIBLE ? texts(chips) : new ArrayList<>();
    }

    /** A filter dialog choice is selected when its text turns white on the filled background. */
    private static boolean selected(Dialog dialog, String choice) {
        // Selection is read only from the text colour, so this breaks if the selected colour
        // changes.
        return ((TextView) find(dialog.getWindow().getDecorView(), choice)).getCurrentTextColor() == Color.WHITE;
    }

    private static RadioButton radio(Dialog dialog, String text) {
        return (RadioButton) find(dialog.getWindow().getDecorView(), text);
    }

    private static void click(Dialog dialog, String text) {
        click(find(dialog.getWindow().getDecorView(), text));
    }

    /** Taps the view, or the nearest clickable view holding it, and lets the screen settle. */
    private static void click(View view) {
        // Climbs to the nearest clickable ancestor, so the text inside a row or button can be
        // passed in.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        // performClick returns true only when a listener ran, so a tap on a view with no handler
        // fails here.
        assertTrue(view.performClick());
        // A second of looper time lets animations and posted work settle before the next read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static View find(View root, String text) {
        // Idles first, so views changed by the previous step are in place before the search.
        ShadowLooper.idleMainLooper();
        for (TextView view : views(root, TextView.class)) {
            // Only shown views count, and the first match in traversal order wins. contentEquals
            // compares against the CharSequence, which may be styled text.
            if (view.isShown() && text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    private static List<String> sorted(List<String> list) {
        // Sorts in place by natural order and returns the same list.
        list.sort(null);
        return list;
    }
}
