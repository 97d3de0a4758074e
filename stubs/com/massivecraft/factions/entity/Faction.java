// Stand-in for a Factions faction.
package com.massivecraft.factions.entity;

public class Faction {
}
