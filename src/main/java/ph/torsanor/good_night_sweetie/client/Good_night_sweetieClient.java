/*
 * Draws two black bars that close in from the top and bottom of the screen like eyelids when the
 * flag read into isSleeping turns on, and open again when it turns off. The end-of-tick handler
 * spots each change in that flag and picks a starting state. It then advances a tick counter
 * through a fixed chain of states in updateAnimation. The HUD callback reads the same state and
 * counter, adds the frame fraction, and turns them into a lid height.
 */
package ph.torsanor.good_night_sweetie.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class Good_night_sweetieClient implements ClientModInitializer {

    /**
     * Holds the last tick's flag, so only a change restarts the animation; otherwise the running
     * state just keeps advancing.
     */
    private boolean wasSleeping = false;

    // Состояния анимации
    @Environment(EnvType.CLIENT)
    private enum EyeState {
        OPEN,       // глаза открыты
        BLINKING_1, // первое моргание (0.2 сек)
        BLINKING_2, // второе моргание (0.2 сек)
        CLOSING,    // медленное закрытие (1.25 сек)
        CLOSED,     // глаза полностью закрыты
        OPENING,    // медленное открытие (1.75 сек)
        WAKING_BLINK_1,  // моргание при пробуждении
        WAKING_BLINK_2   // второе моргание при пробуждении
    }

    /**
     * OPEN and CLOSED are resting states: updateAnimation has no case for them, so only a change
     * in the sleep flag moves them on.
     */
    private EyeState currentState = EyeState.OPEN;
    /**
     * Counts ticks since the current state began and is reset to 0 on every state change.
     */
    private float animationProgress = 0f;
    private static final int BLINK_DURATION = 4;      // 0.2 секунды при 20 TPS
    private static final int CLOSING_DURATION = 25;    // 1.25 секунды при 20 TPS
    private static final int OPENING_DURATION = 35;    // 1.75 секунды при 20 TPS
    /**
     * Each blink state therefore spans 4 closing ticks, 4 opening ticks and 6 paused ticks, 14 in
     * all.
     */
    private static final int PAUSE_BETWEEN_BLINKS = 6; // 0.3 секунды при 20 TPS

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Returning here also skips updateAnimation, so the animation holds its place while
            // field_1724 is null.
            if (client.field_1724 == null) return;

            boolean isSleeping = client.field_1724.method_6113();

            // Either change overrides whatever state is running, so waking mid-close jumps
            // straight to OPENING, which starts from fully shut.
            if (isSleeping && !wasSleeping) {
                // Игрок начал спать - два моргания перед закрытием
                wasSleeping = true;
                currentState = EyeState.BLINKING_1;
                animationProgress = 0f;
            } else if (!isSleeping && wasSleeping) {
                // Игрок проснулся - медленное открытие, затем два моргания
                wasSleeping = false;
                currentState = EyeState.OPENING;
                animationProgress = 0f;
            }

            updateAnimation();
        });

        HudRenderCallback.EVENT.register((guiGraphics, tickCounter) -> {
            // Nothing is drawn in OPEN.
            if (currentState != EyeState.OPEN) {
                float partialTick = tickCounter.method_60637(true);
                renderEyes(guiGraphics, partialTick);
            }
        });
    }

    private void updateAnimation() {
        float increment = 1.0f;

        switch (currentState) {
            case BLINKING_1:
                animationProgress += increment;
                // The strict comparison moves on at the 15th tick: at progress 14 the state stays,
                // and at 15 it advances.
                if (animationProgress > BLINK_DURATION * 2 + PAUSE_BETWEEN_BLINKS) {
                    currentState = EyeState.BLINKING_2;
                    animationProgress = 0f;
                }
                break;

            case BLINKING_2:
                animationProgress += increment;
                if (animationProgress > BLINK_DURATION * 2 + PAUSE_BETWEEN_BLINKS) {
                    currentState = EyeState.CLOSING;
                    animationProgress = 0f;
                }
                break;

            case CLOSING:
                animationProgress += increment;
                // CLOSED has no further transition in this method and lasts until waking.
                if (animationProgress > CLOSING_DURATION) {
                    currentState = EyeState.CLOSED;
                    animationProgress = 0f;
                }
                break;

            case OPENING:
                animationProgress += increment;
                // OPENING leads into the two waking blinks, and WAKING_BLINK_2 then returns to
                // OPEN.
                if (animationProgress > OPENING_DURATION) {
                    currentState = EyeState.WAKING_BLINK_1;
                    animationProgress = 0f;
                }
                break;

            case WAKING_BLINK_1:
                animationProgress += increment;
                if (animationProgress > BLINK_DURATION * 2 + PAUSE_BETWEEN_BLINKS) {
                    currentState = EyeState.WAKING_BLINK_2;
                    animationProgress = 0f;
                }
                break;

            case WAKING_BLINK_2:
                animationProgress += increment;
                if (animationProgress > BLINK_DURATION * 2 + PAUSE_BETWEEN_BLINKS) {
                    currentState = EyeState.OPEN;
                    animationProgress = 0f;
                }
                break;
        }
    }

    private void renderEyes(class_332 guiGraphics, float partialTick) {
        class_310 mc = class_310.method_1551();
        int width = mc.method_22683().method_4486();
        int height = mc.method_22683().method_4502();
        // The frame fraction smooths motion between ticks. It can push progress slightly past a
        // state's limit, which the clamps in calculateEyeClosedAmount absorb.
        float progress = animationProgress + partialTick;

        // Рассчитываем степень закрытия глаз (0.0 = открыты, 1.0 = закрыты)
        float eyeClosedAmount = calculateEyeClosedAmount(progress);

        // Skips lids under 1% closed, such as the pause part of a blink. With height 480 and
        // amount 0.5, each lid is 120 pixels, 240 in total; at 1.0 the lids meet at the centre.
        if (eyeClosedAmount > 0.01f) {
            // Высота каждого века (от краев экрана до центра)
            int eyeLidHeight = (int)(height * eyeClosedAmount / 2);

            // Верхнее веко
            guiGraphics.method_25294(0, 0, width, eyeLidHeight, 0xFF000000);

            // Нижнее веко
            guiGraphics.method_25294(0, height - eyeLidHeight, width, height, 0xFF000000);
        }
    }

    private float calculateEyeClosedAmount(float progress) {
        switch (currentState) {
            case BLINKING_1:
            case BLINKING_2:
            case WAKING_BLINK_1:
            // Progress 0–4 closes, 4–8 opens, and 8–14 is the pause, which returns 0. For example,
            // progress 1 gives t 0.25 and 0.0625 closed.
            case WAKING_BLINK_2:
                // Быстрое моргание - закрытие и открытие
                if (progress < BLINK_DURATION) {
                    // Закрываются
                    return easeInOutCubic(progress / BLINK_DURATION);
                } else if (progress < BLINK_DURATION * 2) {
                    // Открываются
                    return easeInOutCubic(1.0f - (progress - BLINK_DURATION) / BLINK_DURATION);
                } else {
                    return 0f;
                }

            // Math.min caps the ratio when the frame fraction pushes progress past 25.
            case CLOSING:
                // Медленное закрытие
                return easeInCubic(Math.min(1.0f, progress / CLOSING_DURATION));

            case CLOSED:
                // Полностью закрыты
                return 1.0f;

            // The ratio runs backwards: progress 0 gives fully shut and 35 gives open. Math.max
            // stops it going negative at progress up to 36.
            case OPENING:
                // Медленное открытие
                return easeOutCubic(Math.max(0f, 1.0f - progress / OPENING_DURATION));

            default:
                return 0f;
        }
    }

    // Функции плавности анимации
    private float easeInOutCubic(float t) {
        // A cubic rise in the first half is mirrored in the second: t 0.25 gives 0.0625, t 0.5
        // gives 0.5, and t 0.75 gives 0.9375.
        return t < 0.5f ? 4 * t * t * t : 1 - (float)Math.pow(-2 * t + 2, 3) / 2;
    }

    private float easeInCubic(float t) {
        // Starts slowly, since t 0.5 gives only 0.125, so the lids speed up as they close.
        return t * t * t;
    }

    private float easeOutCubic(float t) {
        // Fast start and slow finish: t 0.5 gives 0.875. Because OPENING feeds in a falling ratio,
        // the lids leave the shut position slowly and then open quickly.
        return 1 - (float)Math.pow(1 - t, 3);
    }
}
