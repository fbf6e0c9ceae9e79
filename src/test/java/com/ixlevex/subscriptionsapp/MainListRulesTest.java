/*
 * Checks the arithmetic behind the main list without opening a screen.
 * Subscriptionmodel.CountValue and TextPer read the period and currency from AppPref on the
 * Robolectric application, so each assertion follows whatever preference was set just before it.
 * Constants.NextPayment and NextPaymentSort read a model wrapped by combined(). Dates come from
 * RemindersTest.at, which here uses the real clock and default zone, so the expected values are
 * computed from the day the test runs rather than written in.
 */
package com.ixlevex.subscriptionsapp;

import static com.ixlevex.subscriptionsapp.RemindersTest.at;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.ixlevex.subscriptionsapp.model.SubscriptionCombineModel;
import com.ixlevex.subscriptionsapp.model.Subscriptionmodel;
import com.ixlevex.subscriptionsapp.utils.AppPref;
import com.ixlevex.subscriptionsapp.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/** The rules the main list rests on: amounts per period, the per-period text and the next payment. */
@RunWith(RobolectricTestRunner.class)
public class MainListRulesTest {
    /**
     * One day in milliseconds, for expiry dates counted from now.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    /**
     * AppPref writes go to this application's preferences, so a period or symbol set once stays
     * for every later assertion in the same test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void countValueScalesToAYearThenToTheChosenPeriod() {
        // The models are 10 every 2 weeks, 1 every day, 30 every 3 months, 120 every year, and a
        // one-time 200.
        Subscriptionmodel fortnightly = TestData.recurring("Gym", 10, 2, Constants.WEEK, 0);
        Subscriptionmodel daily = TestData.recurring("Coffee", 1, 1, Constants.DAY, 0);
        Subscriptionmodel quarterly = TestData.recurring("Mag", 30, 3, Constants.MONTH, 0);
        Subscriptionmodel yearly = TestData.recurring("Prime", 120, 1, Constants.YEAR, 0);
        Subscriptionmodel once = TestData.oneTime("Course", 200, 0);

        // Yearly: 10 × 52 / 2 = 260, 1 × 365 = 365, 30 × 12 / 3 = 120, 120 stays 120, and the
        // one-time row counts its whole 200.
        AppPref.SetFilterType(context, Constants.YEARLY);
        assertEquals(260, fortnightly.CountValue(context), 1e-9);
        assertEquals(365, daily.CountValue(context), 1e-9);
        assertEquals(120, quarterly.CountValue(context), 1e-9);
        assertEquals(120, yearly.CountValue(context), 1e-9);
        assertEquals(200, once.CountValue(context), 1e-9);

        // Monthly takes the yearly 120 and divides it by 12, giving 10.
        AppPref.SetFilterType(context, Constants.MONTHLY);
        assertEquals(10, yearly.CountValue(context), 1e-9);

        // Weekly takes the fortnightly row's yearly 260 and divides it by 52, giving 5.
        AppPref.SetFilterType(context, Constants.WEEKLY);
        assertEquals(5, fortnightly.CountValue(context), 1e-9);
    }

    @Test
    public void textPerShowsAmountPerPeriodOrTimeLeft() {
        // The text is symbol, amount, then the period letter, with the count in front only when it
        // is above 1, as in "/3 m". "$" is shown before any symbol is set.
        assertEquals("$10/w", TestData.recurring("Gym", 10, 1, Constants.WEEK, 0).TextPer(context));
        assertEquals("$12.5/3 m", TestData.recurring("Mag", 12.5, 3, Constants.MONTH, 0).TextPer(context));
        // From here on every TextPer in this test uses "€".
        AppPref.SetCurrencySymbol(context, "€");
        assertEquals("€120/y", TestData.recurring("Prime", 120, 1, Constants.YEAR, 0).TextPer(context));
        assertEquals("€1/d", TestData.recurring("Coffee", 1, 1, Constants.DAY, 0).TextPer(context));

        // One-time rows show time left to the expiry instead. 10 days reads as 1.5 weeks, 3 days
        // as days, 60 days as 2 months. An expiry of 0 gives an empty text.
        long now = System.currentTimeMillis();
        assertEquals("1.5 w left", TestData.oneTime("Course", 200, now + 10 * DAY).TextPer(context));
        assertEquals("3 d left", TestData.oneTime("Course", 200, now + 3 * DAY).TextPer(context));
        assertEquals("2 m left", TestData.oneTime("Course", 200, now + 60 * DAY).TextPer(context));
        assertEquals("", TestData.oneTime("Course", 200, 0).TextPer(context));
    }

    @Test
    public void nextPaymentStepsFromTheFirstPaymentToTheFirstDueDateFromToday() {
        // The weekly first payment 10 days ago plus 5000 ms steps to day -3 and then to day 4. The
        // result is midnight of day 4, without the 5000 ms.
        long today = at(0, 0, 0);
        assertEquals(at(4, 0, 0), Constants.NextPayment(combined(TestData.recurring("Gym", 10, 1, Constants.WEEK, at(-10, 0, 0) + 5000))));
        // Every 2 days from day -3: day -1 is still past, and day 1 is the answer.
        assertEquals(at(1, 0, 0), Constants.NextPayment(combined(TestData.recurring("Coffee", 1, 2, Constants.DAY, at(-3, 0, 0)))));
        // The expected date is built from the first of this month at midnight, and the first
        // payment from three months before it.
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(today);
        first.set(Calendar.DAY_OF_MONTH, 1);
        long firstOfThisMonth = first.getTimeInMillis();
        first.add(Calendar.MONTH, -3);
        Calendar due = Calendar.getInstance();
        due.setTimeInMillis(firstOfThisMonth);
        // A first of the month that falls on today is already the due date, so only a past one
        // moves on a month.
        if (firstOfThisMonth < today) {
            due.add(Calendar.MONTH, 1);
        }
        assertEquals(due.getTimeInMillis(), Constants.NextPayment(combined(TestData.recurring("Mag", 30, 1, Constants.MONTH, first.getTimeInMillis()))));
        // A bill on the 31st keeps that day after shorter months.
        long[] on31st = TestData.firstPayAndNext31st();
        assertEquals(on31st[1], Constants.NextPayment(combined(TestData.recurring("Rent", 500, 2, Constants.MONTH, on31st[0]))));
        // Today or later, or no date at all: the stored value as it is.
        long later = System.currentTimeMillis() + 3 * DAY;
        assertEquals(later, Constants.NextPayment(combined(TestData.recurring("Prime", 120, 1, Constants.YEAR, later))));
        // A time later today is not past, so the stored value comes back with its 5000 ms.
        assertEquals(today + 5000, Constants.NextPayment(combined(TestData.recurring("Prime", 120, 1, Constants.YEAR, today + 5000))));
        assertEquals(0, Constants.NextPayment(combined(TestData.recurring("Prime", 120, 1, Constants.YEAR, 0))));
    }

    @Test
    public void nextPaymentSortUsesTheExpiryOrZero() {
        // One-time rows sort by their expiry date, and by 0 when they have none.
        assertEquals(at(7, 0, 0), Constants.NextPaymentSort(combined(TestData.oneTime("Course", 200, at(7, 0, 0)))));
        assertEquals(0, Constants.NextPaymentSort(combined(TestData.oneTime("Course", 200, 0))));
        // A recurring row with no first payment also sorts as 0.
        assertEquals(0, Constants.NextPaymentSort(combined(TestData.recurring("Gym", 10, 1, Constants.WEEK, 0))));
    }

    /**
     * Both Constants methods take the combined model, so each case wraps a bare model with only
     * its subscription set.
     */
    private static SubscriptionCombineModel combined(Subscriptionmodel model) {
        SubscriptionCombineModel combined = new SubscriptionCombineModel();
        combined.setSubscriptionmodel(model);
        return combined;
    }
}
