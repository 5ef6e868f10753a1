/*
 * Spring JDBC row mapper that keeps only the person key and the amount of an exempt-income row; a
 * NULL PESSOA becomes 0 and a NULL VALOR stays null.
 */
package br.com.ralronex.portalrh.mapper;

import br.com.ralronex.portalrh.domain.vo.RelCompRendSubRendimentosIsentosVO;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class RelCompRendSubRendimentosIsentosVoMapper implements RowMapper<RelCompRendSubRendimentosIsentosVO> {

	@Override
	public RelCompRendSubRendimentosIsentosVO mapRow(ResultSet rs, int rowNum) throws SQLException {
		
		RelCompRendSubRendimentosIsentosVO sub = new RelCompRendSubRendimentosIsentosVO();
		
		sub.setPessoa(rs.getLong("PESSOA"));
		sub.setValor(rs.getBigDecimal("VALOR"));

		return sub;
	}

}
