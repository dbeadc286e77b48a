package unnamed;

final class SkillUseAction implements Action {
    private Combatant target;

    SkillUseAction(Combatant combatant) {
        this.target = combatant;
    }

    public final void perform() {
        Entity entity = this.target.entity;
        // Money is reduced by the value of damage(0) before the controller is applied.
        entity.body.hero.money -= entity.body.hero.skillCost(0);
        
        this.target.entity.body.controller.apply(1);
        
        GameState.refresh();
    }
}
