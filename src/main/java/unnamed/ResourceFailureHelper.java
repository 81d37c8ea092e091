package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.utils.http.Resource;
import com.zhouyou.http.exception.ApiException;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class ResourceFailureHelper {

    /**
     * Helper to post Resource.failure with an error code and the ApiException message
     *
     * @param exception ApiException whose message is used
     * @param errorCode Error code
     * @param mutableResponse MutableLiveData to post the failure to
     */
    public static void postFailure(ApiException exception, int errorCode, MutableLiveData mutableResponse) {
        // postValue can be called from any thread; observers receive the value later on the main
        // thread.
        mutableResponse.postValue(Resource.failure(errorCode, exception.getMessage()));
    }
}
