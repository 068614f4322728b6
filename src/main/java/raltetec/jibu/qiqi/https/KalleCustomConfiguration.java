/*
 * Performs an asynchronous GET through the Kalle library and maps its callback events onto a
 * two-method interface. A successful response delivers the body string to onSuccess. A failed
 * response or a thrown exception delivers a message string to onFailed. Start, end and cancel
 * events are ignored, so a cancelled request reaches neither method. A null callback simply drops
 * the result.
 */
package raltetec.jibu.qiqi.https;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class KalleCustomConfiguration {

    public static void getKalle(String url,ObjectCallback callback){
        Kalle.get(url)
                .perform(new Callback<String, String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        // isSucceed chooses which typed payload is present, and both the success
                        // type and the failure type are String here.
                        if (response.isSucceed()) {
                            if (callback!=null) {
                                callback.onSuccess(response.succeed());
                            }
                        } else {
                            // 请求失败。
                            String failed = response.failed();
                            if (callback!=null) {
                                callback.onFailed(failed);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    // An exception reaches onFailed as its toString text rather than the Exception itself.
                    @Override
                    public void onException(Exception e) {
                        if (callback!=null) {
                            callback.onFailed(e.toString());
                        }
                    }

                });
    }


    /**
     * Both methods receive plain strings, so callers parse the body themselves and cannot tell a
     * server failure message from exception text.
     */
    public interface ObjectCallback {
        /**
         * 成功回调。
         *
         * @param object 响应内容。
         */
        void onSuccess(String object);

        /**
         * 失败回调。
         *
         * @param message 异常信息。
         */
        void onFailed(String message);
    }
}
