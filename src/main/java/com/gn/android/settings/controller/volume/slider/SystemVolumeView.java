/*
 * Slider view bound to the system volume stream, with its own icon. Each constructor runs the
 * VolumeView constructor first and then init. The layout constructors therefore start with the
 * music-stream manager that the superclass attaches. init then replaces it with a system-stream
 * manager, so every constructor ends up on the system stream.
 */
package com.gn.android.settings.controller.volume.slider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.gn.android.common.model.sound.volume.VolumeManager;
import com.gn.android.common.model.sound.volume.VolumeStreamType;

import software.gn.android.settings.lib.R;

public class SystemVolumeView extends VolumeView {

    public static final VolumeStreamType VOLUME_TYPE = VolumeStreamType.SYSTEM;

    private final int icon = R.drawable.activity_volume_system_icon;

    public SystemVolumeView(Context context) {
        super(VOLUME_TYPE, context);

        init(context);
    }

    public SystemVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public SystemVolumeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    /**
     * Outside edit mode, setVolumeManager renames the slider and reads the max and current volume
     * from the new stream. The icon is set in every mode, so layout previews still show it.
     */
    private void init(Context context) {
        if (!isInEditMode()) {
            VolumeManager volumeManager = new VolumeManager(VOLUME_TYPE, context);
            setVolumeManager(volumeManager);
        }

        Drawable icon = context.getResources().getDrawable(this.icon);
        setIcon(icon);
    }

}
