package unnamed;

final class SkillUseAction implements Action {
    private Combatant target;

    SkillUseAction(Combatant combatant) {
        this.target = combatant;
    }

    public final void perform() {
        Combatant combatant = this.target;
        
        Entity entity = combatant.entity;
        Entity entity2 = this.target.entity;
        // Money is reduced by the value of damage(0) before the controller is applied.
        entity.body.hero.money -= (long) entity2.body.hero.damage(0);
        
        Combatant combatant2 = this.target;
        Entity entity3 = combatant2.entity;
        entity3.body.controller.apply(1);
        
        GameState.refresh();
    }
}
