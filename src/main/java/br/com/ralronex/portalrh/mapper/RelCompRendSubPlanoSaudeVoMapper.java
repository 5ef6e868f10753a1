/*
 * Spring JDBC row mapper that copies eight labelled columns of a health-plan row into a
 * RelCompRendSubPlanoSaudeVO, one setter per column, with no conversion.
 */
package br.com.ralronex.portalrh.mapper;

import br.com.ralronex.portalrh.domain.vo.RelCompRendSubPlanoSaudeVO;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class RelCompRendSubPlanoSaudeVoMapper implements RowMapper<RelCompRendSubPlanoSaudeVO> {

	@Override
	public RelCompRendSubPlanoSaudeVO mapRow(ResultSet rs, int rowNum) throws SQLException {

		RelCompRendSubPlanoSaudeVO sub = new RelCompRendSubPlanoSaudeVO();

		sub.setCpfTitular(rs.getString("CPF_TITULAR"));
		sub.setCpfDependente(rs.getString("CPF_DEPENDENTE"));
		sub.setNomeDependente(rs.getString("NOME_DEPENDENTE"));
		sub.setValorAnual(rs.getBigDecimal("VALOR_ANUAL"));
		// PESSOA is read with getLong, so a SQL NULL arrives as 0 rather than null; the other
		// columns keep null.
		sub.setPessoa(rs.getLong("PESSOA"));
		sub.setCnpjOperadora(rs.getString("CNPJ_OPERADORA"));
		sub.setOperadora(rs.getString("OPERADORA"));
		sub.setTitular(rs.getString("TITULAR"));

		return sub;
	}

}
