/*
 * Repository contract that answers yes/no questions about a property register, given the register
 * type and the general register id, and fetches one bulletin answer by register and field model.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.BoletimImobiliarioSegmentoEntity;
import br.com.ralronex.tributacao.domain.aise.CadastroImobiliarioEntity;
import br.com.ralronex.tributacao.domain.aise.ModeloCampoEntity;
import br.com.ralronex.tributacao.exception.CadastroImobiliarioException;

import java.text.ParseException;

/**
 * Respostas dos boletins dos segmentos dos imóveis.
 */
public interface RepositoryBoletimImobiliarioSegmento extends RepositoryDef {

	/**
	 * Returns a boxed Boolean, so null is a possible result and unboxing it needs a null check.
	 */
	Boolean verificaSituacaoCadastroImobiliario(Long tipoCadastro, Long cadastroGeral);

	Boolean verificaPossuiAcessibilidade(Long tipoCadastro, Long cadastroGeral);

	Boolean verificaPossuiSituacao(Long tipoCadastro, Long cadastroGeral);

	/**
	 * Declares both the register exception and java.text.ParseException, so callers handle a rule
	 * failure and a failure to parse text separately.
	 */
	BoletimImobiliarioSegmentoEntity findByCadGeralAndModeloCampo(CadastroImobiliarioEntity cadastroImobiliario, ModeloCampoEntity modeloCampo) throws CadastroImobiliarioException, ParseException;
}
