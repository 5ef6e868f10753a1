/*
 * Spring JDBC row mapper for accumulated-income rows that copies the person key, the payroll-type
 * description and three amounts into one VO per row; a NULL PESSOA becomes 0.
 */
package br.com.ralronex.portalrh.mapper;

import br.com.ralronex.portalrh.domain.vo.RelRendimentosRecebidosAcumuladamenteVO;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class RelRendimentosRecebidosAcumuladamenteVoMapper implements RowMapper<RelRendimentosRecebidosAcumuladamenteVO> {

	@Override
	public RelRendimentosRecebidosAcumuladamenteVO mapRow(ResultSet rs, int rowNum) throws SQLException {

		RelRendimentosRecebidosAcumuladamenteVO sub = new RelRendimentosRecebidosAcumuladamenteVO();

		sub.setPessoa(rs.getLong("PESSOA"));
		sub.setDescricaoTipoFolha(rs.getString("DESC_TIPOFOLHA"));
		// Column and property names differ here: PREVIDENCIA, IRRF and RENDIMENTOS fill the
		// valor-prefixed properties.
		sub.setValorPrevidencia(rs.getBigDecimal("PREVIDENCIA"));
		sub.setValorIRRF(rs.getBigDecimal("IRRF"));
		sub.setValorRendimentos(rs.getBigDecimal("RENDIMENTOS"));

		return sub;
	}

}
