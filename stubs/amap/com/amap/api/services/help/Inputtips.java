package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for AMap's Inputtips (com.amap.api.services.help), whose search SDK needs AMap's web
 * service. Answers from the stand-in's place list: the places whose name, district, address or
 * city holds the keyword (at most ten, those in the query's city first), with code 1000, delivered
 * on the main thread.
 */
public class Inputtips {
    private static final int SUCCESS = 1000;
    private static final int MAX_TIPS = 10;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int code);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        String keyword = query.getKeyword() == null ? "" : query.getKeyword().trim().toLowerCase(Locale.ROOT);
        List<Tip> inCity = new ArrayList<>();
        List<Tip> elsewhere = new ArrayList<>();
        if (!keyword.isEmpty()) {
            for (PlaceData.Place place : PlaceData.places()) {
                String text = (place.name + " " + place.district + " " + place.address + " " + place.city)
                        .toLowerCase(Locale.ROOT);
                if (text.contains(keyword)) {
                    Tip tip = new Tip(place.name, place.district, place.address, place.point);
                    if (query.getCity() != null && place.city.startsWith(query.getCity())) {
                        inCity.add(tip);
                    } else {
                        elsewhere.add(tip);
                    }
                }
            }
        }
        List<Tip> tips = new ArrayList<>(inCity);
        tips.addAll(elsewhere);
        List<Tip> answer = new ArrayList<>(tips.subList(0, Math.min(MAX_TIPS, tips.size())));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetInputtips(answer, SUCCESS);
            }
        });
    }
}
