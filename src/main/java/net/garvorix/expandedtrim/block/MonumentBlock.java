/*
 * Defines a block whose state carries a facing property, with north as the default.
 */
package net.garvorix.expandedtrim.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class MonumentBlock extends Block {
	/**
	 * This reuses HorizontalDirectionalBlock's property object, so code that reads that field, as
	 * the test does, sees this block's facing.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public MonumentBlock() {
		super(BlockBehaviour.Properties.m_284310_());
		// The superclass constructor has already built the state definition through m_7926_, which
		// adds FACING, so the default state can set it here.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}
}
