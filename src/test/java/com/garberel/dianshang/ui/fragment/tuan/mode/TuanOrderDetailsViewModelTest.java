/*
 * Checks that a refused request reaches a screen as a failure carrying the server's code. Two of
 * the requests are typed requests of TuanOrderDetailsViewModel and one is a raw-body request of
 * ForgetPayPasswordViewModel. Each test starts a request, waits through Screens.settleUntil for
 * the LiveData to hold a finished Resource, then replays that Resource through outcome into a text
 * trace of its callbacks. Setup starts the local MallServer, sets the base URL and clears the
 * access token. With no token, every test expects the same trace: a 401 failure followed by
 * completion.
 */
package com.garberel.dianshang.ui.fragment.tuan.mode;

import static org.junit.Assert.assertEquals;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.model.ForgetPayPasswordViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TuanOrderDetailsViewModelTest {

    @Before
    public void startBackend() throws Exception {
        MallServer.start();
        // The start screen sets the base URL before any screen makes a request.
        UrlHelp.setBsseUrl("https://api.mall.example");
        // With no token, the expected outcome of every test is the 401 failure; a token left in
        // AppCache's shared state by another test would change it.
        AppCache.setAccessToken(null);
    }

    /**
     * A refusal of a typed request reaches the screen through onError as a failure carrying the
     * server's code, and the outcome is followed by onCompleted.
     */
    @Test
    public void refusedRequestReachesOnFailureWithTheServerCode() {
        TuanOrderDetailsViewModel viewModel = new TuanOrderDetailsViewModel(RuntimeEnvironment.getApplication());
        viewModel.detail("1", 2);
        // A loading Resource can be posted before the result, and its trace starts with "loading",
        // so the wait goes on until a finished Resource replaces it.
        Screens.settleUntil(() -> viewModel.mLiveData.getValue() != null
                && !outcome(viewModel.mLiveData.getValue()).startsWith("loading"));
        assertEquals("failure 401 请先登录, completed", outcome(viewModel.mLiveData.getValue()));
    }

    /** A request naming no base url goes to RxEasyHttp's global one, which the app sets at start. */
    @Test
    public void requestWithoutItsOwnBaseUrlReachesTheServer() {
        TuanOrderDetailsViewModel viewModel = new TuanOrderDetailsViewModel(RuntimeEnvironment.getApplication());
        viewModel.sale("1");
        Screens.settleUntil(() -> viewModel.mSaleLiveData.getValue() != null
                && !outcome(viewModel.mSaleLiveData.getValue()).startsWith("loading"));
        assertEquals("failure 401 请先登录, completed", outcome(viewModel.mSaleLiveData.getValue()));
    }

    /** A raw-body request reads the envelope itself: a non-zero code becomes the failure. */
    @Test
    public void rawEnvelopeWithNonZeroCodeBecomesFailure() {
        ForgetPayPasswordViewModel viewModel = new ForgetPayPasswordViewModel(RuntimeEnvironment.getApplication());
        BaseLiveData<Resource<ResultBean>> result = viewModel.put("123456");
        // This waits for any value, so a loading value here would fail the assertion instead of
        // being waited out.
        Screens.settleUntil(() -> result.getValue() != null);
        assertEquals("failure 401 请先登录, completed", outcome(result.getValue()));
    }

    /**
     * Records, in order, each callback the handler makes before returning, and joins them with ",
     * ". For example, a failure with code 401 and its message, then completion, reads "failure 401
     * 请先登录, completed". The resource must not be null.
     */
    private static <T> String outcome(Resource<T> resource) {
        List<String> calls = new ArrayList<>();
        resource.handler(new Resource.OnHandleCallback<T>() {
            @Override
            public void onLoading(String msg) {
                calls.add("loading");
            }

            @Override
            public void onSuccess(T data) {
                calls.add("success");
            }

            @Override
            public void onFailure(int code, String msg) {
                calls.add("failure " + code + " " + msg);
            }

            @Override
            public void onError(Throwable e) {
                calls.add("error " + e);
            }

            @Override
            public void onCompleted() {
                calls.add("completed");
            }

            @Override
            public void onProgress(int precent, long total) {
                calls.add("progress");
            }
        });
        return String.join(", ", calls);
    }
}
