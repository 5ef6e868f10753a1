/*
 * Spring JDBC row mapper for alimony rows: the CNPJ_CPF column becomes the dependent's CPF, NOME
 * the dependent's name and VALOR the yearly amount; rowNum is not used.
 */
package br.com.ralronex.portalrh.mapper;

import br.com.ralronex.portalrh.domain.vo.RelCompRendSubPensaoAlimVO;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class RelCompRendSubPensaoAlimVoMapper implements RowMapper<RelCompRendSubPensaoAlimVO> {

	@Override
	public RelCompRendSubPensaoAlimVO mapRow(ResultSet rs, int rowNum) throws SQLException {

		RelCompRendSubPensaoAlimVO sub = new RelCompRendSubPensaoAlimVO();

		sub.setCpfDependente(rs.getString("CNPJ_CPF"));
		sub.setNomeDependente(rs.getString("NOME"));
		sub.setValorAnual(rs.getBigDecimal("VALOR"));

		return sub;
	}

}
