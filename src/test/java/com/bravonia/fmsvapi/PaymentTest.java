/*
 * Fills the fee payment form as ravi: pay checks the pending amount shown, enters name, email and
 * mobile, sets the terms box and presses Pay. With the box ticked, the payment is reported as not
 * completed, and both the screen and the server's Fees row for user 201 still hold 12500.00. With
 * the box unticked, the form names the terms instead.
 */
package com.bravonia.fmsvapi;

import android.widget.CheckBox;
import android.widget.EditText;

import com.bravonia.fmsvapi.server.SchoolServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PaymentTest extends AppTestBase {
    void pay(boolean terms) {
        signIn("ravi", "ravi123");
        drawer("Fee payment");
        assertTrue(texts().contains("Pending amount: 12500.00"));
        ((EditText) activity.findViewById(R.id.etPersonName)).setText("Ravi Kumar");
        ((EditText) activity.findViewById(R.id.etEmail)).setText("ravi@example.com");
        ((EditText) activity.findViewById(R.id.etMobile)).setText("9000000001");
        ((CheckBox) activity.findViewById(R.id.accTermsAndCondition)).setChecked(terms);
        click(R.id.acbPay);
    }

    @Test
    public void payingAnswersUnpaidAndTheAmountStays() {
        pay(true);
        assertTrue(texts().contains("Payment of 12500.00 was not completed"));
        assertTrue(texts().contains("Pending amount: 12500.00"));
        // Reads the server's Fees row directly, so an amount changed in the data but not on screen
        // would still fail here.
        assertEquals("12500.00", SchoolServer.str(server.find("Fees", "UserId", "201"), "PendingAmount"));
    }

    @Test
    public void untickedTermsAreNamed() {
        pay(false);
        assertTrue(texts().contains("Please accept the terms and conditions"));
    }
}
