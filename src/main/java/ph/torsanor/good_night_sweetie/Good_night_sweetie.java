package ph.torsanor.good_night_sweetie;

import net.fabricmc.api.ModInitializer;

/**
 * Left empty; all hooks are registered in the client initializer.
 */
public class Good_night_sweetie implements ModInitializer {

    @Override
    public void onInitialize() {
        // Этот метод вызывается при загрузке мода
        // Для вашего мода ничего дополнительного не требуется
    }
}
