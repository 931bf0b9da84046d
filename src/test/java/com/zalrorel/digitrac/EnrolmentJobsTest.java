package com.zalrorel.digitrac;

import com.zalrorel.digitrac.paperless.*;
import com.zalrorel.digitrac.paperless.pf_uan.*;
import com.zalrorel.digitrac.support.Phone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnrolmentJobsTest {
    @Before
    public void setUp() throws Exception {
        Phone.freshServer();
        Phone.loggedIn();
    }

    @Test
    public void scratch() {
        Class<?>[] all = {PaperLessHomePageActivity.class, PFUANActivity.class, ViewPFUANActivity.class, PaperlessEPFDetailsActivity.class,
            PaperlessViewEPFDetailsActivity.class, PaperlessESICActivity.class, PaperlessViewESICDetailsActivity.class,
            PaperlessBankDetailsActivity.class, PaperlessViewBankDetails.class, PaperlessRefrencesDetailsActivity.class,
            PaperlessViewReferencesDetials.class, PaperlessAcknowlegmentSignatureActivity.class, PaperlessAcknowlegmentViewSignatureActivity.class};
        for (Class<?> c : all) {
            try {
                Phone.start((Class<android.app.Activity>) c);
                Phone.waitFor(() -> true);
                System.out.println("OK " + c.getSimpleName());
            } catch (Throwable t) {
                System.out.println("FAIL " + c.getSimpleName() + ": " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
