/*
 * Projects each LatLng to its Web Mercator fraction (0 to 1 across the world), subtracts the
 * camera target's and scales by a world 256 × 2^zoom density-pixels wide, centred on the view.
 * Each AMap change calls invalidate, so onDraw redraws. The camera survives recreation through a
 * double array saved under STATE_CAMERA.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

/**
 * Stand-in for AMap's MapView (com.amap.api.maps): the map SDK draws through native code and map
 * tiles from AMap's servers, neither of which is here. This plain view draws what its {@link AMap}
 * keeps, in Web Mercator around the camera: a tile grid, the lines and the markers (their icon, or
 * a red dot), with the title and snippet of a marker whose info window is shown.
 */
public class MapView extends View {
    private static final String STATE_CAMERA = "com.amap.api.maps.MapView.camera";

    private final AMap map = new AMap(this::invalidate);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Restores the camera saved by {@link #onSaveInstanceState(Bundle)}. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_CAMERA)) {
            double[] camera = savedInstanceState.getDoubleArray(STATE_CAMERA);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(camera[0], camera[1]), (float) camera[2]));
        }
    }

    public AMap getMap() {
        return map;
    }

    public void onResume() {
        invalidate();
    }

    public void onPause() {
        // nothing runs in the background
    }

    public void onDestroy() {
        map.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDoubleArray(STATE_CAMERA, new double[]{camera.target.latitude, camera.target.longitude, camera.zoom});
    }

    private double worldSize() {
        return 256 * Math.pow(2, map.getCameraPosition().zoom) * getResources().getDisplayMetrics().density;
    }

    private static double mercatorX(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    private static double mercatorY(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private float screenX(LatLng point) {
        return (float) ((mercatorX(point) - mercatorX(map.getCameraPosition().target)) * worldSize() + getWidth() / 2.0);
    }

    private float screenY(LatLng point) {
        return (float) ((mercatorY(point) - mercatorY(map.getCameraPosition().target)) * worldSize() + getHeight() / 2.0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0xFFF2EFE9);
        float density = getResources().getDisplayMetrics().density;

        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setStrokeWidth(1);
        paint.setColor(0xFFDDD8CF);
        float tile = 256 * density;
        LatLng center = map.getCameraPosition().target;
        float offsetX = (float) ((mercatorX(center) * worldSize() - getWidth() / 2.0) % tile);
        float offsetY = (float) ((mercatorY(center) * worldSize() - getHeight() / 2.0) % tile);
        for (float x = -offsetX; x < getWidth(); x += tile) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = -offsetY; y < getHeight(); y += tile) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }

        for (Polyline line : map.getPolylines()) {
            if (line.getPoints().size() < 2) {
                continue;
            }
            path.reset();
            for (int i = 0; i < line.getPoints().size(); i++) {
                LatLng point = line.getPoints().get(i);
                if (i == 0) {
                    path.moveTo(screenX(point), screenY(point));
                } else {
                    path.lineTo(screenX(point), screenY(point));
                }
            }
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            paint.setPathEffect(line.isDottedLine()
                    ? new DashPathEffect(new float[]{line.getWidth() * 2, line.getWidth() * 2}, 0) : null);
            canvas.drawPath(path, paint);
        }

        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(12 * density);
        for (Marker marker : map.getMapScreenMarkers()) {
            LatLng position = marker.getPosition();
            if (position == null) {
                continue;
            }
            float x = screenX(position);
            float y = screenY(position);
            float top;
            if (marker.getIcon() != null) {
                int w = marker.getIcon().getBitmap().getWidth();
                int h = marker.getIcon().getBitmap().getHeight();
                // the icon stands on the point, centred above it
                canvas.drawBitmap(marker.getIcon().getBitmap(), null,
                        new Rect((int) x - w / 2, (int) y - h, (int) x + w / 2, (int) y), null);
                top = y - h;
            } else {
                paint.setColor(0xFFE53935);
                canvas.drawCircle(x, y, 6 * density, paint);
                top = y - 6 * density;
            }
            if (marker.isInfoWindowShown()) {
                paint.setColor(0xFF333333);
                paint.setTextAlign(Paint.Align.CENTER);
                if (marker.getSnippet() != null) {
                    canvas.drawText(marker.getSnippet(), x, top - 4 * density, paint);
                    top -= paint.getTextSize() + 2 * density;
                }
                if (marker.getTitle() != null) {
                    canvas.drawText(marker.getTitle(), x, top - 4 * density, paint);
                }
            }
        }
    }
}
