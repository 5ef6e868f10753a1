/*
 * Spring JDBC row mapper that builds one RelCompRendimentosVO per row from the paying source's
 * name and document plus nine amount columns. All amounts are read as BigDecimal, so a NULL amount
 * stays null instead of becoming zero.
 */
package br.com.ralronex.portalrh.mapper;

import br.com.ralronex.portalrh.domain.vo.RelCompRendimentosVO;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class RelCompRendimentosVoMapper implements RowMapper<RelCompRendimentosVO> {

	@Override
	public RelCompRendimentosVO mapRow(ResultSet rs, int rowNum) throws SQLException {

		RelCompRendimentosVO relCompRendimentosVO = new RelCompRendimentosVO();

		// Column labels differ from property names here: NOME fills the paying source's name and
		// CNPJ_CPF fills the cpf property.
		relCompRendimentosVO.setNomeFontePagadora(rs.getString("NOME"));
		relCompRendimentosVO.setCpf(rs.getString("CNPJ_CPF"));
		relCompRendimentosVO.setValor(rs.getBigDecimal("VALOR"));
		relCompRendimentosVO.setValorPrevidencia(rs.getBigDecimal("VALORPREVIDENCIA"));
		relCompRendimentosVO.setValorPensao(rs.getBigDecimal("VALORPENSAO"));
		relCompRendimentosVO.setValorImpostoRetido(rs.getBigDecimal("VALORIMPOSTORETIDO"));
		relCompRendimentosVO.setValorDiarias(rs.getBigDecimal("VALORDIARIAS"));
		relCompRendimentosVO.setValorRescisao(rs.getBigDecimal("VALORRESCISAO"));
		relCompRendimentosVO.setValorAbonoPecuniario(rs.getBigDecimal("VALORABONOPECUNIARIO"));
		relCompRendimentosVO.setValorImpoRetDecimoTerceiro(rs.getBigDecimal("VALORIMPOSTORETIDO13"));
		relCompRendimentosVO.setValorDecimoTerceiro(rs.getBigDecimal("VALORDECIMOTERCEIRO"));
	
		return relCompRendimentosVO;
	}

}
