/*
 * Stand-in for the packed app's shrunk name of rx.Observable, kept because PeanutApi and
 * PeanutService declare every call as h_2<T>: an Observable that hands each subscriber on to the
 * Observable that Retrofit's adapter-rxjava makes for the call, and the CallAdapter.Factory that
 * returns it.
 */
package rx;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class h_2<T> extends Observable<T> {

    h_2(Observable<T> source) {
        super(source::unsafeSubscribe);
    }

    public static final class Factory extends CallAdapter.Factory {
        private final RxJavaCallAdapterFactory observables = RxJavaCallAdapterFactory.create();

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != h_2.class) {
                return null;
            }
            Type observableType = TypeToken.getParameterized(Observable.class,
                    ((ParameterizedType) returnType).getActualTypeArguments()).getType();
            @SuppressWarnings("unchecked")
            final CallAdapter<Object, Observable<Object>> adapter =
                    (CallAdapter<Object, Observable<Object>>) observables.get(observableType, annotations, retrofit);
            return new CallAdapter<Object, h_2<Object>>() {
                @Override
                public Type responseType() {
                    return adapter.responseType();
                }

                @Override
                public h_2<Object> adapt(Call<Object> call) {
                    return new h_2<>(adapter.adapt(call));
                }
            };
        }
    }
}
