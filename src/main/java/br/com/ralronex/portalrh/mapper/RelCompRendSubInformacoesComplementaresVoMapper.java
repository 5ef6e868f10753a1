/*
 * Spring JDBC row mapper that turns each result row into a RelCompRendSubBeneficiarioPensaoVO. It
 * reads every column by label, so the query must return all nine labels or the getter throws
 * SQLException.
 */
package br.com.ralronex.portalrh.mapper;

import br.com.ralronex.portalrh.domain.vo.RelCompRendSubBeneficiarioPensaoVO;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class RelCompRendSubInformacoesComplementaresVoMapper implements RowMapper<RelCompRendSubBeneficiarioPensaoVO>{

	@Override
	public RelCompRendSubBeneficiarioPensaoVO mapRow(ResultSet rs, int rowNum) throws SQLException {
	    	RelCompRendSubBeneficiarioPensaoVO sub = new RelCompRendSubBeneficiarioPensaoVO();

	    	// getLong yields 0 for SQL NULL in PESSOA, PENSIONISTA, BENEFICIARIO and
	    	// CODIGO_RETENCAO, while the string, date and decimal columns yield null.
	    	sub.setPessoa(rs.getLong("PESSOA"));
	    	sub.setPensionista(rs.getLong("PENSIONISTA"));
	    	sub.setCpf(rs.getString("CPF"));
	    	sub.setDataNascimento(rs.getDate("DATANASCIMENTO"));
	    	sub.setNome(rs.getString("NOME"));
	    	sub.setDependencia(rs.getString("DEPENDENCIA"));
	    	sub.setBeneficiario(rs.getLong("BENEFICIARIO"));
	    	sub.setCodigoRetencao(rs.getLong("CODIGO_RETENCAO"));
	    	sub.setValor(rs.getBigDecimal("VALOR"));
	       return sub;
	}
}
