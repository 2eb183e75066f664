/*
 * Covers the informational pages reached from the profile tab: the shopping info list, the FAQ
 * with expandable answers, pages linked from a web page, customer service, and pages loaded from a
 * URL. Links are tested by calling the WebView's client the way a tap would, through tapLink.
 * Results are read from the fragment stack via ShopHost.top and from the Robolectric shadows of
 * WebView and the started intents. openFromProfile and tapLink both call into the real screens, so
 * the pages they return are the ones the user would see.
 */
package com.zenmevia.underarmour.android.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ApiConstants;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.activities.main.MainActivity;
import com.zenmevia.underarmour.android.ui.components.dlgs.IFrameDialogBottom;
import com.zenmevia.underarmour.android.ui.fragments.FragIFrame;
import com.zenmevia.underarmour.android.ui.fragments.FragTextFrame;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfile;
import com.zenmevia.underarmour.android.ui.fragments.profile.FragProfileFaq;
import com.zenmevia.underarmour.host.ShopHost;

import java.lang.reflect.Proxy;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The FAQ, the shopping pages with their links, customer service, pages shown from a URL. */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {

    private static Fragment openFromProfile(MainActivity main, int button) {
        ShopHost.click(main, R.id.buttonProfile);
        // The returned page is the fragment on top of the profile tab after the button's tap.
        ShopHost.click(main.getCurrentItem().getView().findViewById(button));
        return ShopHost.top(main.getCurrentItem());
    }

    /** A tap on a link of the page's WebView. */
    private static boolean tapLink(Fragment page, String url) {
        WebView web = page.getView().findViewById(R.id.webView);
        // The proxy answers every method call with the parsed Uri, which serves the request's
        // getUrl.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
        // The result is whether the client took over the URL. Both the in-app and the browser
        // links are expected to return true.
        boolean handled = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request);
        ShopHost.settle();
        return handled;
    }

    @Test
    public void faqAnswersExpandShoppingPagesFollowTheirLinksInAppAndCustomerServiceShowsTheSettings() {
        MainActivity main = ShopHost.start();
        Fragment about = openFromProfile(main, R.id.about_shopping);
        ViewGroup pages = about.getView().findViewById(R.id.fpas_list);
        // The six list entries in order. Index 0 is the FAQ and index 4 is returns and complaints,
        // which the taps below rely on.
        assertEquals("Časté dotazy\nDoprava a platba\nObchodní podmínky\nOchrana osobních údajů\nVrácení a reklamace\nOnline vrácení zboží\n", ShopHost.texts(pages));

        ShopHost.click(pages.getChildAt(0));
        FragProfileFaq faq = (FragProfileFaq) ShopHost.top(main.getCurrentItem());
        ViewGroup questions = faq.getView().findViewById(R.id.faq_list);
        assertTrue(ShopHost.texts(questions).startsWith("Objednávky\nJak zjistím stav objednávky?\nV profilu v sekci Objednávky.\n"));
        ExpandableLayout answer = questions.getChildAt(1).findViewById(R.id.expandableLayout);
        assertFalse(answer.isExpanded());
        // Tapping the question row expands its answer, and a height above zero shows it was laid
        // out open.
        ShopHost.click(questions.getChildAt(1).findViewById(R.id.root));
        assertTrue(answer.isExpanded() && answer.getHeight() > 0);
        ShopHost.click(faq.getView().findViewById(R.id.pageTitleBar));

        ShopHost.click(pages.getChildAt(4));
        Fragment returns = ShopHost.top(main.getCurrentItem());
        assertTrue(ShopHost.texts(returns.getView()).contains("Vrácení a reklamace"));
        // A link to the shop server's page 502 opens in the app as a text page titled Doprava a
        // platba, with its HTML loaded into the WebView.
        assertTrue(tapLink(returns, ApiConstants.SERVER_URL + "/stranka/502"));
        FragTextFrame shipping = (FragTextFrame) ShopHost.top(main.getCurrentItem());
        assertTrue(ShopHost.texts(shipping.getView()).contains("Doprava a platba"));
        assertTrue(shadowOf((WebView) shipping.getView().findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("Doprava zdarma"));
        // A link to another site is no page of the shop: it opens in the browser.
        assertTrue(tapLink(shipping, "https://example.org/doprava"));
        // The browser intent carries the external URL unchanged.
        assertEquals("https://example.org/doprava", shadowOf(main).getNextStartedActivity().getDataString());
        ShopHost.click(shipping.getView().findViewById(R.id.pageTitleBar));
        ShopHost.click(about.getView().findViewById(R.id.titleBar));

        Fragment service = openFromProfile(main, R.id.customer_service);
        // The customer service page takes its phone and hours from the settings, and the call
        // button dials that same number.
        assertTrue(ShopHost.texts(service.getView()).contains("+420 800 100 200\nPO-PÁ 7:00 - 17:00\n"));
        ShopHost.click(service.getView().findViewById(R.id.makePhoneCall));
        assertEquals("tel:+420 800 100 200", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void customerServiceLoadsTheSettingsWhenItHasNone() {
        MainActivity main = ShopHost.start();
        ShopHost.click(main, R.id.buttonProfile);
        // The settings are cleared after the profile tab is open, so the service page has to load
        // them itself to show the phone.
        DataTools.setSettings(null);
        ShopHost.click(main.getCurrentItem().getView().findViewById(R.id.customer_service));
        assertTrue(ShopHost.texts(ShopHost.top(main.getCurrentItem()).getView()).contains("+420 800 100 200\n"));
    }

    /** A URL page loads once it is shown, and only once; the web dialog puts relative URLs on the server and hands PDFs to a viewer. */
    @Test
    public void urlPagesLoadTheirUrlInAWebView() {
        MainActivity main = ShopHost.start();
        ShopHost.click(main, R.id.buttonProfile);
        FragProfile profile = (FragProfile) main.getCurrentItem();
        FragIFrame frame = new FragIFrame(profile);
        frame.loadURL("https://example.org/a", "A");
        profile.displayChildFragment(frame, false);
        ShopHost.settle();
        WebView web = frame.getView().findViewById(R.id.webView);
        // The first URL is loaded only once the fragment is shown.
        assertEquals("https://example.org/a", shadowOf(web).getLastLoadedUrl());
        frame.loadURL("https://example.org/b", "B");
        // A second loadURL on a page that is already showing does not load again, so the last
        // loaded URL stays the first one.
        assertEquals("https://example.org/a", shadowOf(web).getLastLoadedUrl());
        ShopHost.click(frame.getView().findViewById(R.id.pageTitleBar));
        assertFalse(profile.hasChildFragment());

        IFrameDialogBottom page = new IFrameDialogBottom(main);
        page.setUrl("/stranka/502");
        page.show();
        ShopHost.settle();
        // A path starting with a slash is prefixed with the server URL.
        assertEquals(ApiConstants.getServerURL() + "/stranka/502", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        IFrameDialogBottom pdf = new IFrameDialogBottom(main);
        pdf.setUrl("https://example.org/podminky.pdf");
        pdf.show();
        ShopHost.settle();
        Intent viewer = shadowOf(main).getNextStartedActivity();
        // A PDF URL goes to a viewer as an ACTION_VIEW intent with the URL as data, and the dialog
        // does not stay open.
        assertEquals(Intent.ACTION_VIEW + " https://example.org/podminky.pdf", viewer.getAction() + " " + viewer.getDataString());
        assertFalse(pdf.isShowing());
    }
}
